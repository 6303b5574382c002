/*
 * Lists IntegralRet.Integral items in a load-more list and reports taps to an optional listener.
 * bindItem gives each IntegralBinding the adapter as its handler, the item, and a checked flag
 * derived from transfer. notifyClick forwards an item to clickListener.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.IntegralBinding
import client.comm.baoding.api.bean.IntegralRet
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class IntegralAdapter(context: Context, val manager: RequestManager) : LoadMoreAdapter(context) {

    var clickListener: ((IntegralRet.Integral) -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val integralBinding = (holder as ItemBindingHolder).binding as IntegralBinding
        integralBinding.handler = this@IntegralAdapter
        val integral = getItem(position) as IntegralRet.Integral
        // checked is true only for a positive transfer: 0 or -2 give false, and 3 gives true.
        if (integral.transfer <= 0){
            integralBinding.checked = false
        } else {
            integralBinding.checked = true
        }
        integralBinding.integral = integral
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_jifenitem, parent, false))
    }

    /**
     * Does nothing while clickListener is null.
     */
    fun notifyClick(bean: IntegralRet.Integral) {
        clickListener?.let { it(bean) }
    }
}

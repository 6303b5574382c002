/*
 * Binds KTxJl.Withdraw items into WithdrawItemBinding rows and relays two kinds of row actions to
 * optional listeners. Each row binding receives the adapter as its callback. notifyPrimary and
 * notifySecondary forward an item to primaryListener or secondaryListener.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.WithdrawItemBinding
import client.comm.baoding.api.bean.KTxJl
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class WithdrawAdapter(context: Context, val manager: RequestManager) : LoadMoreAdapter(context) {

    /**
     * Either listener may stay null, and the matching notify call then does nothing.
     */
    var primaryListener: ((KTxJl.Withdraw) -> Unit)? = null
    var secondaryListener: ((KTxJl.Withdraw) -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts require ItemBindingHolder holders with a WithdrawItemBinding and Withdraw
        // items.
        val withdrawBinding = (holder as ItemBindingHolder).binding as WithdrawItemBinding
        withdrawBinding.setWithdraw(getItem(position) as KTxJl.Withdraw)
        withdrawBinding.setCallback(this@WithdrawAdapter)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_ktxjlitem, parent, false))
    }

    fun notifyPrimary(bean: KTxJl.Withdraw) {
        primaryListener?.let { it(bean) }
    }

    fun notifySecondary(bean: KTxJl.Withdraw) {
        secondaryListener?.let { it(bean) }
    }
}

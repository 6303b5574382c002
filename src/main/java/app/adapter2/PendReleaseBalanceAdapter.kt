/*
 * Inflates pending-release balance rows for a load-more list and binds the adapter itself to each
 * row as its state, so the layout reads from and calls into this adapter. Every item is cast to
 * HmjlRet.Coin when bound, so the backing list must hold only that type; any other item throws
 * ClassCastException.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.HmjlCoinBinding
import client.comm.baoding.api.bean.HmjlRet
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class PendReleaseBalanceAdapter(context: Context, private val requestManager: RequestManager): LoadMoreAdapter(context) {
    var onSelectListener: (() -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemBindingHolder
        val viewd = itemHolder.binding as HmjlCoinBinding
        viewd.state = this
        val coin = getItem(position) as HmjlRet.Coin

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_pendrelease_balance_item, parent, false))
    }

}

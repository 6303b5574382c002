/*
 * Lists recharge orders with pay and cancel actions. Each row binding gets its Zcjl.Record plus
 * the adapter as handler, so the layout buttons call callPayClick or callCancelClick. Those pass
 * the record on to onPayClick or onCancelClick, which the host screen sets. If a callback is
 * unset, the tap does nothing.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.RecordItemBinding
import client.comm.baoding.api.bean.Zcjl
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class RechargeOrderAdapter(context: Context, private val requestManager: RequestManager)
    :LoadMoreAdapter(context){
    var onPayClick: ((Zcjl.Record) -> Unit)? = null
    var onCancelClick: ((Zcjl.Record) -> Unit)? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_recharge_order, parent, false))
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemBindingHolder
        val viewd = itemHolder.binding as RecordItemBinding
        val record = getItem(position) as Zcjl.Record
        viewd.setRecord(record)
        viewd.setHandler(this)

    }

    fun callPayClick(record: Zcjl.Record){
        onPayClick?.invoke(record)
    }

    fun callCancelClick(record: Zcjl.Record){
        onCancelClick?.invoke(record)
    }

}

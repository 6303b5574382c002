/*
 * Lists recharge records read-only, binding each Zcjl.Record along with a status text chosen from
 * its numeric status.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.ZcjlRecordBinding
import client.comm.baoding.api.bean.Zcjl
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class RechargeRecordAdapter(context: Context, private val requestManager: RequestManager): LoadMoreAdapter(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_rechargejlitem, parent, false))
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemBindingHolder
        val viewd = itemHolder.binding as ZcjlRecordBinding
        val zrecord = getItem(position) as Zcjl.Record
        viewd.record = zrecord
        // Statuses 0 to 3 map to the under-review, success, failure and cancelled labels. Any
        // other value leaves the status field as it was, which on a recycled row is the previous
        // record's text.
        when(zrecord.status){
            0->{
                viewd.status = "审核中"
            }
            1->{
                viewd.status = "成功"
            }
            2->{
                viewd.status = "失败"
            }
            3->{
                viewd.status ="撤消"
            }
        }

    }

}

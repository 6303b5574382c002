/*
 * Binds Zcjl.Record items into RecordBinding3 rows inflated from layout_zcjl2item, giving each row
 * the record and a signed subtitle. It follows the same r_state and num rule as MxjlRecordAdapter,
 * but writes a subtitle on a different layout.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.RecordBinding3
import client.comm.baoding.api.bean.Zcjl
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class ZcjlRecordAdapter(context: Context, val manager: RequestManager) : LoadMoreAdapter(context) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders must be ItemBindingHolder with a RecordBinding3 and items must be Zcjl.Record,
        // or these casts throw.
        val recordBinding = (holder as ItemBindingHolder).binding as RecordBinding3
        val record = getItem(position) as Zcjl.Record
        // r_state 1 prefixes num with "+" and 2 with "-", so num 5 with state 2 shows "-5". Other
        // states clear the subtitle.
        when (record.r_state) {
            1 -> recordBinding.setSubtitle("+${record.num}")
            2 -> recordBinding.setSubtitle("-${record.num}")
            else -> recordBinding.setSubtitle(null)
        }
        // The subtitle is written on every bind, null included, so a recycled row drops the
        // previous record's amount.
        recordBinding.setRecord(record)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_zcjl2item,
                parent,
                false
            )
        )
    }
}

/*
 * Binds Zcjl.Record items into TextRecordBinding rows inflated from layout_mxjlitem. Each row gets
 * the record and a signed amount text built from r_state and num.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.TextRecordBinding
import client.comm.baoding.api.bean.Zcjl
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class MxjlRecordAdapter(context: Context, val manager: RequestManager) : LoadMoreAdapter(context) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val textBinding = (holder as ItemBindingHolder).binding as TextRecordBinding
        // Holders must be ItemBindingHolder with a TextRecordBinding and items must be
        // Zcjl.Record, or these casts throw.
        val record = getItem(position) as Zcjl.Record
        // State 1 shows "+num" and state 2 shows "-num". Other states clear the text.
        when (record.r_state) {
            1 -> textBinding.setText("+${record.num}")
            2 -> textBinding.setText("-${record.num}")
            else -> textBinding.setText(null)
        }
        // The text is set on every bind, null included, so a recycled row never keeps the amount
        // of the record it showed before.
        textBinding.setRecord(record)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_mxjlitem,
                parent,
                false
            )
        )
    }
}

/*
 * Shows paged Zcjl.Record rows in the layout_daysignitem layout. The diff callback treats two
 * records as the same row when their create_time matches and as unchanged when they are equal.
 * bindItem casts the holder's binding to RecordBinding2 and fills it.
 */
package app.adapter2

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.Zcjl
import app.databinding.RecordBinding2
import com.weltario.xipinpuzi.R

class DaySignAdapter(val context: Context) : PagingLoadAdapter<Zcjl.Record>(
    object : DiffUtil.ItemCallback<Zcjl.Record>() {
        override fun areContentsTheSame(oldItem: Zcjl.Record, newItem: Zcjl.Record): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Zcjl.Record, newItem: Zcjl.Record): Boolean {
            // Records sharing a create_time count as one row, so two entries with the same
            // timestamp are diffed as a single item.
            return oldItem.create_time == newItem.create_time
        }
    }
) {

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val b = holder.binding as RecordBinding2
        b.setRecord(t as Zcjl.Record)
        // Only r_state 1 and 2 set a signed amount, e.g. num 5 gives "+5" or "-5". Other states
        // clear the text.
        when (t.r_state) {
            1 -> b.setText("+" + t.num)

            2 -> b.setText("-" + t.num)

            else -> b.setText(null)
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.layout_daysignitem
    }
}

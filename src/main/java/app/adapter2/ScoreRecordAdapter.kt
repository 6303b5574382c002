/*
 * Binds each load-more row to a Zcjl.Record: bindItem sets a signed amount text from r_state and
 * num, then passes the record itself to the TextRecordBinding, while createItemViewHolder inflates
 * layout_gqsfjlitem into an ItemBindingHolder.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.Zcjl
import app.databinding.TextRecordBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class ScoreRecordAdapter(
    context: Context,
    val glideManager: RequestManager
) : LoadMoreAdapter(context) {
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as ItemBindingHolder
        val binding = baseHolder.binding as TextRecordBinding
        // Every bound position is expected to hold a Zcjl.Record; any other item fails the cast.
        val record = getItem(position) as Zcjl.Record
        // r_state 1 adds a plus sign and r_state 2 a minus, so num 5 with r_state 2 shows "-5".
        // Other states clear the text.
        when(record.r_state) {
            1 -> {
                binding.setText("+" + record.num)
            }
            2 -> {
                binding.setText("-" + record.num)
            }
            else -> {
                binding.setText(null)
            }
        }
        binding.setRecord(record)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed for layout params, but the view is not attached, because
        // RecyclerView attaches rows itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_gqsfjlitem, parent, false)
        return ItemBindingHolder(binding)
    }
}

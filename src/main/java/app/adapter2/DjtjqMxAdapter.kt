/*
 * Lists DjtjqMx entries in the layout_djtjqmxitem layout, showing for each the shared dayText and
 * a countdown. The countdown comes from parsing the entry's create_time with fullDateFormat,
 * adding timeOffset hours, subtracting the current time and passing the milliseconds to
 * formatDuration. timeOffset and dayText are read at bind time, so they must be set before rows
 * bind to take effect.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.DjtjqMx
import app.databinding.DjtjqMxBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import java.text.SimpleDateFormat
import java.util.Date

class DjtjqMxAdapter(context: Context,private val glideManager: RequestManager) : LoadMoreAdapter(context) {
    var timeOffset = 0

    var dayText = ""

    val fullDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    val timeFormat by lazy { SimpleDateFormat("HH:mm") }
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val b = (holder as ItemBindingHolder).binding as DjtjqMxBinding
        val mx = getItem(position) as DjtjqMx
        b.setItem(mx)
        b.setFirstValue(dayText)
        //剩余时长 = 创建时间 + timeOffset 小时 - 当前时间
        b.setSecondValue(formatDuration(
            fullDateFormat.parse(mx.create_time).time +
                    timeOffset * 3600 * 1000 - Date().time
        ))
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_djtjqmxitem,
                parent,
                false
            )
        )
    }

    /**
     * Truncates to whole minutes, then splits them into hours and minutes, e.g. 5,430,000 ms is 90
     * minutes and gives "01时30分". Hours are not capped at 24, so 1500 minutes gives "25时00分".
     */
    fun formatDuration(l: Long): String {
        val minutes = (l / 60000).toInt()
        val hourText = (minutes / 60)
        val minutesText = minutes % 60
        return String.format("%02d时%02d分", hourText, minutesText)
    }
}

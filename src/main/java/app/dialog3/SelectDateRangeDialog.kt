package app.dialog3

import android.content.Context
import androidx.databinding.ObservableField
import app.databinding.DateRangeBinding
import app.dialog2.BottomBindingDialog
import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.DateTimePicker
import com.weltario.xipinpuzi.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Picks an ID card's validity range on two date pickers. startDate/endDate ("yyyy-MM-dd", empty
 * for today) seed the pickers; confirm hands both dates to the listener in the same form.
 * allDayFlag (long-term document) hides the end picker.
 */
class SelectDateRangeDialog(context: Context) : BottomBindingDialog(context) {

    var startDate: String? = null
    var endDate: String? = null
    val allDayFlag = ObservableField(false)

    private var listener: ((String, String) -> Unit)? = null
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun getLayoutId(): Int = R.layout.dialog_selectdaterange

    override fun setupViews() {
        val binding = binding as DateRangeBinding
        binding.setViewModel(this)
        initPicker(binding.startPicker, startDate)
        initPicker(binding.endPicker, endDate)
    }

    fun setListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }

    /** Puts the start picker back on today. */
    fun onStartDateClick() {
        (binding as DateRangeBinding).startPicker.setDefaultMillisecond(System.currentTimeMillis())
    }

    fun confirm() {
        val binding = binding as DateRangeBinding
        dismiss()
        listener?.invoke(format.format(binding.startPicker.getMillisecond()), format.format(binding.endPicker.getMillisecond()))
    }

    private fun initPicker(picker: DateTimePicker, date: String?) {
        picker.setDisplayType(intArrayOf(DateTimeConfig.YEAR, DateTimeConfig.MONTH, DateTimeConfig.DAY))
        picker.setDefaultMillisecond(toMillis(date))
    }

    private fun toMillis(date: String?): Long {
        if (date.isNullOrEmpty()) {
            return System.currentTimeMillis()
        }
        return format.parse(date)?.time ?: System.currentTimeMillis()
    }
}

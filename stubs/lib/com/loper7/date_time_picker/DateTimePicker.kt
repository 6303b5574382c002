// Stand-in for the date-time picker library com.loper7, which no registry
// here serves: only the members SelectDateRangeDialog calls, drawn with Android's NumberPicker
// (one wheel each for year, month and day).
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val year = NumberPicker(context).apply { minValue = 1900; maxValue = 2100 }
    private val month = NumberPicker(context).apply { minValue = 1; maxValue = 12 }
    private val day = NumberPicker(context).apply { minValue = 1; maxValue = 31 }

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        for (p in listOf(year, month, day)) {
            row.addView(p, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            p.setOnValueChangedListener { _, _, _ -> fitDays() }
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setDefaultMillisecond(System.currentTimeMillis())
    }

    /** Wheels to show; the stand-in always shows year, month and day. */
    fun setDisplayType(types: IntArray?) {
    }

    fun setDefaultMillisecond(time: Long) {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        year.value = c.get(Calendar.YEAR)
        month.value = c.get(Calendar.MONTH) + 1
        day.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        day.value = c.get(Calendar.DAY_OF_MONTH)
    }

    /** The date on the wheels, at midnight. */
    fun getMillisecond(): Long {
        fitDays()
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.value, month.value - 1, day.value)
        return c.timeInMillis
    }

    private fun fitDays() {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.value, month.value - 1, 1)
        day.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}

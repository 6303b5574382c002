/*
 * Contract for a wheel-based date-time picker that works in millisecond values, with bounds, a
 * default and an optional change callback.
 */
package app.timepicker

interface DateTimeSelector {
    val millisecond: Long
    fun setWheelData(wheelData: List<*>?, wheelFlag: Boolean)
    fun setMinMillisecond(minMillisecond: Long)
    fun setMaxMillisecond(maxMillisecond: Long)
    fun setDefaultMillisecond(defaultMillisecond: Long)
    fun setOnDateTimeChangedListener(onDateTimeChangedListener: ((Long) -> Unit)?)
}

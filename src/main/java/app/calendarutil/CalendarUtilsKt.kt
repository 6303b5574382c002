/*
 * Calendar comparisons that narrow step by step: each finer check first requires the coarser one
 * to match, ending at the minute.
 */
package app.calendarutil

import java.util.Calendar

fun Calendar.getActualMaxDay(): Int {
    return getActualMaximum(Calendar.DAY_OF_MONTH)
}

fun Calendar.isSameYear(calendar: Calendar): Boolean {
    return get(Calendar.YEAR) == calendar[Calendar.YEAR]
}

fun Calendar.isSameMonth(calendar: Calendar): Boolean {
    return isSameYear(calendar) && get(Calendar.MONTH) == calendar[Calendar.MONTH]
}

/**
 * Compares year and day of year, so the same calendar day in two different years does not count as
 * the same day.
 */
fun Calendar.isSameDay(calendar: Calendar): Boolean {
    return isSameYear(calendar) && get(Calendar.DAY_OF_YEAR) == calendar[Calendar.DAY_OF_YEAR]
}

fun Calendar.isSameHour(calendar: Calendar): Boolean {
    return isSameDay(calendar) && get(Calendar.HOUR_OF_DAY) == calendar[Calendar.HOUR_OF_DAY]
}

fun Calendar.isSameMinute(calendar: Calendar): Boolean {
    return isSameHour(calendar) && get(Calendar.MINUTE) == calendar[Calendar.MINUTE]
}

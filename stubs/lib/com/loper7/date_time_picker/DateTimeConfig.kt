// Stand-in for the date-time picker library com.loper7, which no registry
// here serves: only the members SelectDateRangeDialog calls.
package com.loper7.date_time_picker

object DateTimeConfig {
    const val YEAR = 0
    const val MONTH = 1
    const val DAY = 2
}

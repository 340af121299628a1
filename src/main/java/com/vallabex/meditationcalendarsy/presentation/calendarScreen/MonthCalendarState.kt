/*
 * Holds the immutable snapshot the calendar screen draws: shown month, its dates, the selected
 * date, a background picture and the info dialog flag, defaulting to the current month.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.BgPicture
import com.vallabex.meditationcalendarsy.domain.model.CalendarDate
import java.time.YearMonth

data class MonthCalendarState(
    val yearMonth: YearMonth = YearMonth.now(),
    val calendarDates: List<CalendarDate> = listOf(),
    val selectedCalendarDate: CalendarDate? = null,
    val bgPicture: BgPicture = BgPicture(R.drawable.winter1),
    val isInfoDialogOpen: Boolean = false

)

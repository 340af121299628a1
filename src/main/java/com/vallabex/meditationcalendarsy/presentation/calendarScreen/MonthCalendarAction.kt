/*
 * Events the month calendar screen handles: toggling its info dialog and changing month.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import java.time.YearMonth

/**
 * Sealed, so a when over actions can be exhaustive.
 */
sealed interface MonthCalendarAction {
    data object InfoIconClick : MonthCalendarAction
    data object InfoDialogDismiss : MonthCalendarAction
    data class GoToNextMonth(val nextMonth: YearMonth) : MonthCalendarAction
    data class GoToPreviousMonth(val prevMonth: YearMonth) : MonthCalendarAction
}

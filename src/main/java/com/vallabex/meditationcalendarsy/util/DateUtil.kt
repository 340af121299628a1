/*
 * Date helpers for a calendar screen: weekday headers in the default locale, a month title, the
 * current season and month, the dates for a Monday-first month grid, and turning a dd/MM/yyyy
 * string into a readable date.
 */
package com.vallabex.meditationcalendarsy.util

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Returns short [java.time.DayOfWeek] names, starting from Monday.
 */

object DateUtil {
  fun getDaysOfWeek(): Array<String> {
    val daysOfWeek = Array(7) { "" }
    DayOfWeek.entries.forEach {
      val name = it.getDisplayName(TextStyle.SHORT, Locale.getDefault())
      // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so index 0 holds Monday.
      daysOfWeek[it.value - 1] = name
    }
    return daysOfWeek
  }
}

fun YearMonth.getDisplayName(): String {

  val monthName =
    month.getDisplayName(
      TextStyle.FULL_STANDALONE,
      Locale.getDefault(),
    ).replaceFirstChar {
      it.uppercase(Locale.ROOT)
    }

  return "$monthName $year"
}

fun getCurrentSeason(): String {
  val currentMonth = YearMonth.now().monthValue
  return when (currentMonth) {
    12, 1, 2 -> "winter"
    in 3..5 -> "spring"
    in 6..8 -> "summer"
    in 9..11 -> "autumn"
    else -> "winter"
  }
}

fun getCurrentMonth(): Int {
  return YearMonth.now().monthValue
}

fun YearMonth.getDayOfMonthStartingFromMonday(): List<LocalDate> {
  val firstDayOfMonth = LocalDate.of(year, month, 1)
  // with(MONDAY) moves within the ISO week, which can land in the previous month: May 2024 starts
  // on Wednesday the 1st, so the list starts on 29 April and has 33 dates ending on 31 May.
  val firstMonday = firstDayOfMonth.with(DayOfWeek.MONDAY)
  val nextMonth = firstDayOfMonth.plusMonths(1)

  return generateSequence(seed = firstMonday) { it.plusDays(1) }
    .takeWhile { it.isBefore(nextMonth) }
    .toList()
}

fun String.toFormattedDate(): String {
  val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
  // Throws DateTimeParseException when the string does not match dd/MM/yyyy.
  val date = LocalDate.parse(this, dateFormatter)
  val monthDate = YearMonth.from(date.atStartOfDay())
  val monthName = monthDate.month.getDisplayName(
    TextStyle.FULL, Locale.getDefault(),
  )
  return String.format(
    "%02d %s %d", date.dayOfMonth, monthName, monthDate.year,
  )
}

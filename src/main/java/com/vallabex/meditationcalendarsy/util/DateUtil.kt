package com.vallabex.meditationcalendarsy.util

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Returns short [java.time.DayOfWeek] names, starting from Monday.
 */

object DateUtil {
  /**
   * Index 0 is always Monday, whatever the locale's first day of week.
   */
  fun getDaysOfWeek(): Array<String> {
    val daysOfWeek = Array(7) { "" }
    DayOfWeek.entries.forEach {
      val name = it.getDisplayName(TextStyle.SHORT, Locale.getDefault())
      // DayOfWeek.value runs 1 (Monday) to 7 (Sunday), so subtracting 1 gives indices 0 to 6.
      daysOfWeek[it.value - 1] = name
    }
    return daysOfWeek
  }
}

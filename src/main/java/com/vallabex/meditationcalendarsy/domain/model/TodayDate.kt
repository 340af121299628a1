/*
 * Today's day, month and weekday, each held as ready text.
 */
package com.vallabex.meditationcalendarsy.domain.model

data class TodayDate (
    val todayDay: String,
    val todayMonth: String,
    val todayDayOfWeek: String,
)

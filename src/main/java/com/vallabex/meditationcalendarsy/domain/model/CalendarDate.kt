/*
 * Serializable model of one calendar day cell: its day label, full date text, selection flag,
 * attached events and an optional lunar day.
 */
package com.vallabex.meditationcalendarsy.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CalendarDate(
    val dayOfMonth: String,
    val fullDate: String,
    val isSelected: Boolean,
    val events: List<Event> = emptyList(),
    val lunarDay: Int? = null
) {
    companion object {
        /**
         * Placeholder with blank strings, no selection, no events and a null lunarDay.
         */
        val Empty = CalendarDate(
            dayOfMonth = "",
            fullDate = "",
            isSelected = false
        )
    }
}

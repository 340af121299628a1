/*
 * Holds two Int values, img and description, for one legend entry.
 */
package com.vallabex.meditationcalendarsy.domain.model

data class CalendarLegenda(
    val img: Int,
    val description: Int
)

/*
 * Lunar day number and phase label; either may be null.
 */
package com.vallabex.meditationcalendarsy.domain.model

data class LunarDay(
    val lunarDay: Int?,
    val phase: String?
)

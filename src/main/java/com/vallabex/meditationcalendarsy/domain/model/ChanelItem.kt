package com.vallabex.meditationcalendarsy.domain.model

/**
 * The title is a string resource id resolved at display time.
 */
data class ChanelItem(
    val title: Int
)

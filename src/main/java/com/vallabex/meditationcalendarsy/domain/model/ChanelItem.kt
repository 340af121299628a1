/*
 * Defines a tab item holding a string resource id, plus a fixed three-item list.
 */
package com.vallabex.meditationcalendarsy.domain.model

import com.vallabex.meditationcalendarsy.R

data class ChanelItem(
    val title: Int
)

/**
 * Order is left, center, right.
 */
val chanelItems = listOf(
    ChanelItem(R.string.tab_left),
    ChanelItem(R.string.tab_center),
    ChanelItem(R.string.tab_right)
)

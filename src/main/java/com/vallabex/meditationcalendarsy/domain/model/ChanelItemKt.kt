@file:JvmName("ChanelItemKt")

package com.vallabex.meditationcalendarsy.domain.model

import com.vallabex.meditationcalendarsy.R

/**
 * List order sets the order in which the left, center and right tabs appear.
 */
val chanelItems = listOf(
    ChanelItem(R.string.tab_left),
    ChanelItem(R.string.tab_center),
    ChanelItem(R.string.tab_right)
)

package com.vallabex.meditationcalendarsy.domain.model

/**
 * Groups a chakra's name and icon Ints with one ChanelInfo per channel.
 */
data class Chakra(
    val chakraName: Int,
    val chakraIconRes: Int,
    val leftChanel: ChanelInfo,
    val centralChanel: ChanelInfo,
    val rightChanel: ChanelInfo
)

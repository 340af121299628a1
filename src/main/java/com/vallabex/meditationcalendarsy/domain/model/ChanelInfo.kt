/*
 * Wraps the Int mantra value that Chakra keeps for each channel.
 */
package com.vallabex.meditationcalendarsy.domain.model

data class ChanelInfo(
    val mantra: Int
)

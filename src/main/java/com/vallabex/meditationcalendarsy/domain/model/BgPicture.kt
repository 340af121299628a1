/*
 * Holds one Int, bg, as a data class with value equality.
 */
package com.vallabex.meditationcalendarsy.domain.model

data class BgPicture(
    val bg : Int
)

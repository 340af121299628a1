/*
 * Groups four Int fields into one data class compared by value.
 */
package com.vallabex.meditationcalendarsy.domain.model

data class Bidja(
    val idBidja: Int,
    val chakraIcon: Int,
    val bidjaSeed: Int,
    val bidjaKshara: Int
)

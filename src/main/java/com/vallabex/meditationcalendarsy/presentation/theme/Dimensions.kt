/*
 * Holds one immutable set of sizing values, all in Dp except a Float scale factor for a switch.
 */
package com.vallabex.meditationcalendarsy.presentation.theme

import androidx.compose.ui.unit.Dp

data  class Dimensions(
    val small: Dp,
    val smallMedium: Dp,
    val medium: Dp,
    val mediumLarge: Dp,
    val large: Dp,
    val mainIcon: Dp,
    val lottie:Dp,
    val switchScale: Float,
    val topBarIcon:Dp,
    val eventIcon:Dp,
    val chakraIconMantra:Dp,
    val calendarSize:Dp


)

/*
 * Pairs a text label with a Material vector icon and builds a fixed, read-only list of three such
 * items, ordered Home, Calendar, Mantra.
 */
package com.vallabex.meditationcalendarsy.domain.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrightnessHigh
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

data class BottomBarItem (
    val label : String,
    val icon : ImageVector
)

val bottomBarItemList = listOf(
    BottomBarItem("Home", Icons.Default.Home),
    BottomBarItem("Calendar", Icons.Default.CalendarMonth),
    BottomBarItem("Mantra", Icons.Default.BrightnessHigh),
)

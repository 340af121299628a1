@file:JvmName("BottomBarItemKt")

package com.vallabex.meditationcalendarsy.domain.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrightnessHigh
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Home

/**
 * This is a top-level read-only list built once when the file's class loads; entries keep this
 * declared order.
 */
val bottomBarItemList = listOf(
    BottomBarItem("Home", Icons.Default.Home),
    BottomBarItem("Calendar", Icons.Default.CalendarMonth),
    BottomBarItem("Mantra", Icons.Default.BrightnessHigh),
)

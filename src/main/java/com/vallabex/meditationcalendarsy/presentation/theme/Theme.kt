package com.vallabex.meditationcalendarsy.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The glow under the main screen's icons. */
val colorImageShadow = Color(0xFF63B3E0)

private val LightColors = lightColorScheme(
    primary = Color(0xFF1F5F8B),
    primaryContainer = Color(0xFFD3E8F5),
    onPrimaryContainer = Color(0xFF0B2E44),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF9CCFF0),
    primaryContainer = Color(0xFF1B3A50),
    onPrimaryContainer = Color(0xFFD3E8F5),
)

/** Every size grows with the window's bucket; Compact is the scale of 1. */
private fun dimensions(scale: Float) = Dimensions(
    small = 4.dp * scale,
    smallMedium = 8.dp * scale,
    medium = 12.dp * scale,
    mediumLarge = 16.dp * scale,
    large = 24.dp * scale,
    mainIcon = 96.dp * scale,
    lottie = 200.dp * scale,
    switchScale = scale,
    topBarIcon = 28.dp * scale,
    eventIcon = 12.dp * scale,
    chakraIconMantra = 64.dp * scale,
    calendarSize = 600.dp * scale,
)

val LocalAppDimens = compositionLocalOf { dimensions(1f) }
val LocalOrientationMode = compositionLocalOf { Orientation.Portrait }

/**
 * Material3 light or dark colours, with the dimensions and orientation of the current window. A
 * square window counts as portrait; the bucket is that of the window's shorter side.
 */
@Composable
fun MeditationCalendarSYTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val windowSizeClass = rememberWindowSizeClass()
    val orientation = if (windowSizeClass.width.size > windowSizeClass.height.size) {
        Orientation.Landscape
    } else {
        Orientation.Portrait
    }
    val side = if (orientation == Orientation.Portrait) windowSizeClass.width else windowSizeClass.height
    val dimens = when (side) {
        is WindowSize.Small -> dimensions(0.8f)
        is WindowSize.Compact -> dimensions(1f)
        is WindowSize.Medium -> dimensions(1.2f)
        is WindowSize.Large -> dimensions(1.4f)
    }
    CompositionLocalProvider(LocalAppDimens provides dimens, LocalOrientationMode provides orientation) {
        MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
    }
}

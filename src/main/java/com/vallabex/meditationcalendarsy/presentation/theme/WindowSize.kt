/*
 * Measures the current window container in dp and sorts its width and height independently into
 * four WindowSize buckets. Each bucket carries the dp value truncated to an Int. It must run
 * inside composition because it reads LocalWindowInfo and LocalDensity.
 */
package com.vallabex.meditationcalendarsy.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

sealed class WindowSize(val size: Int) {
    data class Small(val smallSize: Int) : WindowSize(smallSize)
    data class Compact(val compactSize: Int): WindowSize(compactSize)
    data class Medium(val mediumSize: Int): WindowSize(mediumSize)
    data class Large(val largeSize: Int): WindowSize(largeSize)
}

@Composable
fun rememberWindowSizeClass(): WindowSizeClass {
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // containerSize is in pixels, and converting with the current density gives dp, so 1080 px at
    // density 3 becomes 360 dp.
    val width = density.run { windowInfo.containerSize.width.toDp() }
    val height = density.run { windowInfo.containerSize.height.toDp() }
    return WindowSizeClass(
        width = when {
            // Each upper bound is inclusive: exactly 360 dp is Small, 720 is Compact, 800 is
            // Medium and 801 is Large. 360.9 dp is Compact, yet toInt reports its size as 360.
            width <= 360.dp -> WindowSize.Small(width.value.toInt())
            width <= 720.dp && width > 360.dp -> WindowSize.Compact(width.value.toInt())
            (width <= 800.dp && width > 720.dp) -> WindowSize.Medium(width.value.toInt())
            else -> WindowSize.Large(width.value.toInt())
        },
        height = when {
            height <= 360.dp -> WindowSize.Small(height.value.toInt())
            height <= 720.dp && height > 360.dp -> WindowSize.Compact(height.value.toInt())
            (height <= 800.dp && height > 720.dp) -> WindowSize.Medium(height.value.toInt())
            else -> WindowSize.Large(height.value.toInt())
        },
    )
}

/*
 * Pairs the separately classified width and height of the window.
 */
package com.vallabex.meditationcalendarsy.presentation.theme

data class WindowSizeClass(
    val width: WindowSize,
    val height: WindowSize
)

/*
 * Distinguishes portrait from landscape layouts as a two-value enum.
 */
package com.vallabex.meditationcalendarsy.presentation.theme

enum class Orientation {
    Portrait,
    Landscape
}

/*
 * Gives composables short access to the dimensions and orientation from composition locals. Both
 * getters are @Composable because reading .current needs an active composition.
 */
package com.vallabex.meditationcalendarsy.presentation.theme

import androidx.compose.runtime.Composable

object AppTheme {

    val dimens: Dimensions
        @Composable
        get() {
            return LocalAppDimens.current
        }

    val orientation: Orientation
        @Composable
        get() {
            return LocalOrientationMode.current
        }
}

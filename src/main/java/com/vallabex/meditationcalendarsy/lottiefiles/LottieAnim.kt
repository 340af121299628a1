/*
 * Shows a meditation Lottie animation from a raw resource that loops endlessly, sized and placed
 * by the caller's modifier.
 */
package com.vallabex.meditationcalendarsy.lottiefiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.vallabex.meditationcalendarsy.R

@Composable
fun ManMeditationLottie(
    modifier: Modifier = Modifier,
) {
    // The delegated composition stays null until the raw file is parsed, and LottieAnimation draws
    // nothing until it arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.manmeditate))

    // IterateForever restarts the animation each time it ends.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}

package com.vallabex.meditationcalendarsy.presentation.chakraScreen

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.Chakra
import com.vallabex.meditationcalendarsy.domain.model.ChanelInfo

/**
 * The default shows Sahasrara with the same mantra text on all three channels until the
 * repository's current chakra replaces it.
 */
data class ChakraScreenState(
    val  chakra: Chakra = Chakra(
        titleResId = R.string.chakra_sahasrara,
        imageResId = R.drawable.sahastrara,
        noonChannel = ChanelInfo(
            infoResId = R.string.threemantra
        ),
        midnightChannel = ChanelInfo(
            infoResId = R.string.threemantra
        ),
        meditationChannel = ChanelInfo(
            infoResId = R.string.threemantra
        )
    )
)

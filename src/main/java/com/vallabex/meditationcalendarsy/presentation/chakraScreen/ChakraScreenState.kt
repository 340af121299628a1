/*
 * Holds what the chakra screen shows: one Chakra value, whose default stands until the view model
 * copies in the repository's current chakra.
 */
package com.vallabex.meditationcalendarsy.presentation.chakraScreen

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.Chakra
import com.vallabex.meditationcalendarsy.domain.model.ChanelInfo

data class ChakraScreenState(
    val  chakra: Chakra = Chakra(
        chakraName = R.string.chakra_sahasrara,
        chakraIconRes = R.drawable.sahastrara,
        leftChanel = ChanelInfo(
            mantra = R.string.threemantra
        ),
        centralChanel = ChanelInfo(
            mantra = R.string.threemantra
        ),
        rightChanel = ChanelInfo(
            mantra = R.string.threemantra
        )
    )
)

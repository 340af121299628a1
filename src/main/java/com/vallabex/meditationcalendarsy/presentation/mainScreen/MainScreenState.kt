/*
 * Holds everything the main screen renders: today's date, the lunar day, the current bidja with
 * its chakra icon and string resources, the quote resource, and whether the bidja dialog is open.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.Bidja
import com.vallabex.meditationcalendarsy.domain.model.LunarDay
import com.vallabex.meditationcalendarsy.domain.model.Quote
import com.vallabex.meditationcalendarsy.domain.model.TodayDate

/**
 * Every field has a default, so the screen can compose before any data is supplied. lunarDay
 * starts with both values null.
 */
data class MainScreenState(
    val todayDate: TodayDate =
        TodayDate(
            "1",
            "\u0421\u0435\u043d\u0442\u044f\u0431\u0440\u044f",
            "\u0412\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435",
        ),
    val lunarDay : LunarDay = LunarDay(null, null),
    val isBidjaDialogOpen: Boolean = false,
    val bidja: Bidja =
        Bidja(
            1,
            R.drawable.sahastrara,
            R.string.bidjaSeed1,
            R.string.bidjaKshara1,
        ),
    val quote: Quote =
        Quote(
            R.string.quote10,
        ),
)

/*
 * Synchronous contract for today's meditation data (current Bidja and Chakra, date, lunar day and
 * a random quote) plus the calendar dates of a month.
 */
package com.vallabex.meditationcalendarsy.domain.repository

import com.vallabex.meditationcalendarsy.domain.model.Bidja
import com.vallabex.meditationcalendarsy.domain.model.CalendarDate
import com.vallabex.meditationcalendarsy.domain.model.Chakra
import com.vallabex.meditationcalendarsy.domain.model.LunarDay
import com.vallabex.meditationcalendarsy.domain.model.Quote
import com.vallabex.meditationcalendarsy.domain.model.TodayDate
import java.time.YearMonth

interface MeditationEventRepository {
    fun getCurrentBidja(): Bidja
    fun getCurrentChakra(): Chakra
    fun getTodayDate(): TodayDate
    fun getTodayLunarDay(): LunarDay
    fun getRandomQuote(): Quote
    /**
     * Gives the calendar dates for the month named by yearMonth.
     */
    fun getDates(yearMonth: YearMonth): List<CalendarDate>
}

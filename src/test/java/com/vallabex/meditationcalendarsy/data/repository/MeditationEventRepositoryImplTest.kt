/*
 * Pins MeditationEventRepositoryImpl to a fixed "today" and checks its month grids, lunar days,
 * phases, chakra and bidja, and the formatted date. A grid begins with CalendarDate.Empty cells up
 * to the first weekday, counting from Monday, and then holds one cell per day with its events,
 * lunar day and a selected flag for today. The lunar day counts from the last new moon; outside
 * the repository's moon data both number and phase are null. The locale test changes the JVM-wide
 * default and restores it in finally.
 */
package com.vallabex.meditationcalendarsy.data.repository

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.CalendarDate
import com.vallabex.meditationcalendarsy.domain.model.Event
import com.vallabex.meditationcalendarsy.domain.model.LunarDay
import com.vallabex.meditationcalendarsy.domain.model.TodayDate
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MeditationEventRepositoryImplTest {

    /**
     * The lambda is the repository's only source of the current date, which keeps every result
     * deterministic.
     */
    private fun repositoryOn(date: LocalDate) = MeditationEventRepositoryImpl { date }

    @Test
    fun monthGridHasEventsLunarDaysAndToday() {
        val dates = repositoryOn(LocalDate.of(2024, 4, 8)).getDates(YearMonth.of(2024, 4))

        // 1 April 2024 is a Monday: no blank cells, one cell a day.
        assertEquals(30, dates.size)
        // With no blank cells, index 7 is day 8: a new moon, so lunar day 1, and selected because
        // it is the pinned today.
        val eighth = dates[7]
        assertEquals(
            CalendarDate("8", "08/04/2024", true, listOf(Event.NewMoon, Event.SunEclipse), 1),
            eighth
        )
        assertEquals(listOf("08/04/2024"), dates.filter { it.isSelected }.map { it.fullDate })
        // The count goes up one per day, so 9 April is lunar day 2.
        assertEquals(2, dates[8].lunarDay)
        assertEquals(listOf(Event.FM9), dates[1].events)
        assertEquals(emptyList<Event>(), dates[2].events)
        // The last new moon before 8 April was 10 March: 1 April is its 23rd day.
        assertEquals(23, dates[0].lunarDay)
    }

    @Test
    fun daysBeforeTheFirstAreBlankAndEventsKeepTheEnumOrder() {
        val repository = repositoryOn(LocalDate.of(2024, 4, 8))
        // Today stays 8 April, so no May cell is selected.
        val may = repository.getDates(YearMonth.of(2024, 5))
        // 1 May 2024 is a Wednesday.
        assertEquals(listOf(CalendarDate.Empty, CalendarDate.Empty), may.take(2))
        assertEquals("1", may[2].dayOfMonth)
        // Two blank cells plus 31 days gives 33 cells.
        assertEquals(33, may.size)
        assertEquals(listOf(Event.sahasraraDay), may.first { it.fullDate == "05/05/2024" }.events)

        val march = repository.getDates(YearMonth.of(2024, 3))
        // Three events on one day come in Event's declaration order, whatever order they are
        // looked up in.
        assertEquals(
            listOf(Event.FullMoon, Event.Krishna, Event.MoonEclipse),
            march.first { it.fullDate == "25/03/2024" }.events
        )
    }

    @Test
    fun lunarDayAndPhaseFollowTheNewAndFullMoons() {
        // Traced from the new moon on 8 April (day 1): 16 April is day 9 (🌓), 24 April is day 17
        // (🌕), 1 May is day 24 (🌗), 6 May is day 29 (🌘).
        assertEquals(LunarDay(1, "🌑"), repositoryOn(LocalDate.of(2024, 4, 8)).getTodayLunarDay())
        assertEquals(LunarDay(17, "🌕"), repositoryOn(LocalDate.of(2024, 4, 24)).getTodayLunarDay())
        assertEquals(LunarDay(9, "🌓"), repositoryOn(LocalDate.of(2024, 4, 16)).getTodayLunarDay())
        assertEquals(LunarDay(24, "🌗"), repositoryOn(LocalDate.of(2024, 5, 1)).getTodayLunarDay())
        assertEquals(LunarDay(29, "🌘"), repositoryOn(LocalDate.of(2024, 5, 6)).getTodayLunarDay())
    }

    @Test
    fun noLunarDataOutsideTheLists() {
        // Both dates lie outside the repository's moon data, so LunarDay carries null for both
        // number and phase.
        assertEquals(LunarDay(null, null), repositoryOn(LocalDate.of(2024, 1, 5)).getTodayLunarDay())
        assertEquals(LunarDay(null, null), repositoryOn(LocalDate.of(2031, 2, 1)).getTodayLunarDay())
        // Grid cells outside the data also get a null lunar day, not zero.
        assertTrue(repositoryOn(LocalDate.of(2024, 1, 5)).getDates(YearMonth.of(2024, 1)).take(10).all { it.lunarDay == null })
    }

    @Test
    fun chakraAndBidjaFollowTheWeekday() {
        // 8 April 2024 is a Monday.
        val expected = listOf(
            sahasraraChakra to sahasrara, muladharaChakra to muladhara,
            swadhisthanaChakra to swadhisthana, nabhiChakra to nabhi, anahataChakra to anahata,
            vishuddhaChakra to vishuddha, ajnaChakra to ajna
        )
        // Offset 0 is Monday, so the pairs run from Monday (sahasrara) through Sunday (ajna).
        expected.forEachIndexed { offset, (chakra, bidja) ->
            val repository = repositoryOn(LocalDate.of(2024, 4, 8).plusDays(offset.toLong()))
            assertEquals(chakra, repository.getCurrentChakra())
            assertEquals(bidja, repository.getCurrentBidja())
        }
        // 15 December 2026 is a Tuesday: its right channel is Tuesday's own mantra.
        assertEquals(R.string.tuesdayRight, repositoryOn(LocalDate.of(2026, 12, 15)).getCurrentChakra().rightChanel.mantra)
    }

    @Test
    fun todayDateIsInTheDefaultLocaleWithCapitals() {
        // setDefault affects the whole JVM; the old locale is kept so finally can restore it even
        // when an assertion fails.
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.ENGLISH)
            assertEquals(TodayDate("8", "April", "Monday"), repositoryOn(LocalDate.of(2024, 4, 8)).getTodayDate())
            Locale.setDefault(Locale.forLanguageTag("ru"))
            // In Russian the month appears in its genitive form, and both it and the weekday start
            // with a capital letter.
            assertEquals(TodayDate("1", "Сентября", "Воскресенье"), repositoryOn(LocalDate.of(2024, 9, 1)).getTodayDate())
        } finally {
            Locale.setDefault(locale)
        }
        // The quote is random, so the test only checks that it belongs to quotes.
        assertTrue(repositoryOn(LocalDate.of(2024, 4, 8)).getRandomQuote() in quotes)
    }
}

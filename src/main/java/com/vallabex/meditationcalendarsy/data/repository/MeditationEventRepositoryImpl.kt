/*
 * Serves the calendar's data from in-memory tables: the weekday picks a Bidja and a Chakra,
 * per-Event lists of dd/MM/yyyy strings mark calendar cells, and the new and full moon tables give
 * each date a lunar day number and a phase symbol. Every public method reads the injected today
 * function at most once, so all values one call returns describe a single date. getDates formats
 * each cell's date with the same pattern the tables use and finds its events by string membership.
 * lunarDayOf works on LocalDate copies of the two moon tables, parsed lazily on first use. Lunar
 * data exists only between the ends of newMoonDates, whereas event lookup works for any date that
 * appears in a list.
 */
package com.vallabex.meditationcalendarsy.data.repository

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.Bidja
import com.vallabex.meditationcalendarsy.domain.model.Chakra
import com.vallabex.meditationcalendarsy.domain.model.ChanelInfo
import com.vallabex.meditationcalendarsy.domain.model.CalendarDate
import com.vallabex.meditationcalendarsy.domain.model.Event
import com.vallabex.meditationcalendarsy.domain.model.LunarDay
import com.vallabex.meditationcalendarsy.domain.model.Quote
import com.vallabex.meditationcalendarsy.domain.model.TodayDate
import com.vallabex.meditationcalendarsy.domain.repository.MeditationEventRepository
import com.vallabex.meditationcalendarsy.util.getDayOfMonthStartingFromMonday
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Reads the lists below. [today] gives the date that "today" means, so the weekday, the lunar day
 * and the selected calendar cell all follow it.
 */
class MeditationEventRepositoryImpl(
    private val today: () -> LocalDate = { LocalDate.now() }
) : MeditationEventRepository {

    // One formatter both parses the moon tables and formats cell dates in getDates, so entries
    // must be zero-padded exactly like its output, e.g. "05/05/2024". A form like "5/5/2024" would
    // fail to parse in the moon tables and would never match in any list.
    private val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    // Parsed once per instance, on the first lunarDayOf call, so a malformed entry throws
    // DateTimeParseException there rather than at construction. lunarDayOf finds neighbouring new
    // moons by position, so this list must stay ascending.
    private val newMoons by lazy { newMoonDates.map { LocalDate.parse(it, formatter) } }
    // Same lazy parse for full moons. lunarDayOf takes the first entry after a new moon as that
    // cycle's full moon, so the list must stay ascending and hold one full moon between each pair
    // of consecutive new moons.
    private val fullMoons by lazy { fullMoonDates.map { LocalDate.parse(it, formatter) } }
    // Eight symbols spaced an eighth of a cycle apart: index 0 at the new moon and index 4 at the
    // full moon. lunarDayOf picks one by rounding cycle × 8.
    private val moonPhases = listOf("🌑", "🌒", "🌓", "🌔", "🌕", "🌖", "🌗", "🌘")

    /** The lists of each event, in the enum's order. */
    private val eventDates = mapOf(
        Event.NewMoon to newMoonDates, Event.FullMoon to fullMoonDates,
        Event.Ganesha to GaneshaDays, Event.Krishna to KrishnaDays,
        Event.NM7 to newMoonDatesPlusSeven, Event.NM8 to newMoonDatesPlusEight,
        Event.NM9 to newMoonDatesPlusNine, Event.NM14 to newMoonDatesPlusFourteen,
        Event.MoonEclipse to moonEclipse,
        Event.FM7 to fullMoonDatesPlusSeven, Event.FM8 to fullMoonDatesPlusEight,
        Event.FM9 to fullMoonDatesPlusNine, Event.FM14 to fullMoonDatesPlusFourteen,
        Event.SunEclipse to sunEclipse, Event.shriMatajiBD to shriMatajiBD,
        Event.sahasraraDay to sahasraraDay
    )

    // The when is exhaustive over DayOfWeek, so it needs no else branch. Each Bidja's first
    // argument equals the ISO value of its weekday here: MONDAY.value is 1 and maps to sahasrara,
    // built with 1, through SUNDAY, value 7, which maps to ajna.
    override fun getCurrentBidja(): Bidja = when (today().dayOfWeek) {
        DayOfWeek.MONDAY -> sahasrara
        DayOfWeek.TUESDAY -> muladhara
        DayOfWeek.WEDNESDAY -> swadhisthana
        DayOfWeek.THURSDAY -> nabhi
        DayOfWeek.FRIDAY -> anahata
        DayOfWeek.SATURDAY -> vishuddha
        DayOfWeek.SUNDAY -> ajna
    }

    // Uses the same weekday mapping as getCurrentBidja, and each pair shares a drawable; for
    // example, Thursday gives nabhi and nabhiChakra, both with R.drawable.nabhi. Change both when
    // expressions together.
    override fun getCurrentChakra(): Chakra = when (today().dayOfWeek) {
        DayOfWeek.MONDAY -> sahasraraChakra
        DayOfWeek.TUESDAY -> muladharaChakra
        DayOfWeek.WEDNESDAY -> swadhisthanaChakra
        DayOfWeek.THURSDAY -> nabhiChakra
        DayOfWeek.FRIDAY -> anahataChakra
        DayOfWeek.SATURDAY -> vishuddhaChakra
        DayOfWeek.SUNDAY -> ajnaChakra
    }

    // Reading today() once keeps the day, month and weekday from a single date, even if the call
    // runs across midnight.
    override fun getTodayDate(): TodayDate {
        val date = today()
        // The default locale is read on every call, so a locale change shows up on the next call.
        // replaceFirstChar capitalises names that a locale gives in lower case, such as month
        // names in many European languages.
        val locale = Locale.getDefault()
        // Arguments are passed by position as day of month, month name and weekday name. The day
        // is not zero-padded, so the 5th gives "5", unlike the "05" in CalendarDate.fullDate.
        return TodayDate(
            date.dayOfMonth.toString(),
            date.month.getDisplayName(TextStyle.FULL, locale).replaceFirstChar { it.titlecase(locale) },
            date.dayOfWeek.getDisplayName(TextStyle.FULL, locale).replaceFirstChar { it.titlecase(locale) },
        )
    }

    // For dates outside the newMoonDates range, both LunarDay fields are null, so callers must
    // handle that case.
    override fun getTodayLunarDay(): LunarDay = lunarDayOf(today())

    // random() draws uniformly with Kotlin's default Random, so consecutive calls can return the
    // same quote. It would throw NoSuchElementException if quotes were empty.
    override fun getRandomQuote(): Quote = quotes.random()

    // Builds one CalendarDate per date that getDayOfMonthStartingFromMonday yields, in that order,
    // and fills in events and lunar day only for dates inside yearMonth. Each cell scans every
    // event list and the moon tables, so the work per cell grows linearly with their sizes.
    override fun getDates(yearMonth: YearMonth): List<CalendarDate> {
        // Taken once before the loop so every cell compares against the same date. At most one
        // cell is selected, and none when today lies outside yearMonth.
        val selected = today()
        // return@map leaves only the lambda for that cell, so a date from a neighbouring month
        // becomes CalendarDate.Empty while the grid keeps its length.
        return yearMonth.getDayOfMonthStartingFromMonday().map { date ->
            if (YearMonth.from(date) != yearMonth) return@map CalendarDate.Empty
            // fullDate is the string key for event lookup. Because filterValues keeps the map's
            // insertion order, 25/03/2024 gives [FullMoon, Krishna, MoonEclipse] and 08/04/2024
            // gives [NewMoon, SunEclipse]. A date found in no list gets an empty list.
            val fullDate = date.format(formatter)
            CalendarDate(
                dayOfMonth = date.dayOfMonth.toString(),
                fullDate = fullDate,
                isSelected = date == selected,
                events = eventDates.filterValues { fullDate in it }.keys.toList(),
                lunarDay = lunarDayOf(date).lunarDay
            )
        }
    }

    /**
     * The new moon day is lunar day 1. The phase is placed on the cycle linearly: from the new moon
     * to the full moon is its first half, from the full moon to the next new moon its second.
     * Dates without a known new moon before and after them have no lunar data.
     */
    private fun lunarDayOf(date: LocalDate): LunarDay {
        // Picks the latest new moon on or before date; for 18/01/2024 this is 11/01/2024. Before
        // 11/01/2024 there is none, and both fields are null.
        val newMoon = newMoons.lastOrNull { !it.isAfter(date) } ?: return LunarDay(null, null)
        // Picks the earliest new moon strictly after date, 10/02/2024 in that example. From
        // 24/12/2030 on there is none, so the last table entry gets no lunar data either.
        val nextNewMoon = newMoons.firstOrNull { it.isAfter(date) } ?: return LunarDay(null, null)
        // Picks the first full moon after this cycle's new moon, 25/01/2024 in the example.
        // Because it lies strictly after newMoon, the first-half divisor is never zero.
        val fullMoon = fullMoons.firstOrNull { it.isAfter(newMoon) } ?: return LunarDay(null, null)
        // Counts whole days since the new moon: 7 for 18/01/2024, and 0 on the new moon day
        // itself, which becomes lunar day 1.
        val days = ChronoUnit.DAYS.between(newMoon, date).toDouble()
        // A date after the full moon also lies before nextNewMoon, so the second-half divisor is
        // at least 2 days. The full moon day itself takes the else branch and gives exactly 0.5.
        val cycle = if (date.isAfter(fullMoon)) {
            // Multiplying by 0.5 first makes the arithmetic Double, so the division is not integer
            // division. Example: 09/02/2024 is 15 of the 16 days past 25/01/2024, giving 0.5 + 0.5
            // × 15 / 16 = 0.96875.
            0.5 + 0.5 * ChronoUnit.DAYS.between(fullMoon, date) / ChronoUnit.DAYS.between(fullMoon, nextNewMoon)
        } else {
            // Example: 18/01/2024 gives 0.5 × 7 / 14 = 0.25.
            0.5 * days / ChronoUnit.DAYS.between(newMoon, fullMoon)
        }
        // cycle × 8 rounds to the nearest phase: 0.25 gives index 2 and lunar day 8. For
        // 09/02/2024, 0.96875 gives 7.75, which rounds to 8, and % 8 wraps it to index 0, the new
        // moon symbol, on lunar day 30.
        return LunarDay(days.toInt() + 1, moonPhases[(cycle * 8).roundToInt() % 8])
    }
}

/**
 * Holds ten string resources. getRandomQuote picks among all of them, so adding an entry here is
 * enough to put it into rotation.
 */
val quotes = listOf(
    Quote(R.string.quote1),
    Quote(R.string.quote2),
    Quote(R.string.quote3),
    Quote(R.string.quote4),
    Quote(R.string.quote5),
    Quote(R.string.quote6),
    Quote(R.string.quote7),
    Quote(R.string.quote8),
    Quote(R.string.quote9),
    Quote(R.string.quote10)
)


/**
 * Monday's chakra for getCurrentChakra. Unlike the other six, it passes R.string.threemantra for
 * all three channels, so its three ChanelInfo values hold the same resource.
 */
val sahasraraChakra = Chakra(
    R.string.chakra_sahasrara,
    R.drawable.sahastrara,
    ChanelInfo(R.string.threemantra),
    ChanelInfo(R.string.threemantra),
    ChanelInfo(R.string.threemantra)
)
/**
 * The three channel arguments follow a left, central, right order, as the resource names show
 * (tuesdayLeft, tuesdayCentral, tuesdayRight).
 */
val muladharaChakra = Chakra(
    R.string.chakra_muladhara,
    R.drawable.muladhara,
    ChanelInfo(R.string.tuesdayLeft),
    ChanelInfo(R.string.tuesdayCentral),
    ChanelInfo(R.string.tuesdayRight)
)
/**
 * Wednesday's chakra; it uses the same drawable, vadhistan, as the swadhisthana Bidja.
 */
val swadhisthanaChakra = Chakra(
    R.string.chakra_swadhisthana,
    R.drawable.vadhistan,
    ChanelInfo(R.string.wednesdayLeft),
    ChanelInfo(R.string.wednesdayCentral),
    ChanelInfo(R.string.wednesdayRight)
)
val nabhiChakra = Chakra(
    R.string.chakra_nabhi,
    R.drawable.nabhi,
    ChanelInfo(R.string.thursdayLeft),
    ChanelInfo(R.string.thursdayCentral),
    ChanelInfo(R.string.thursdayRight)
)
val anahataChakra = Chakra(
    R.string.chakra_anahata,
    R.drawable.anahata,
    ChanelInfo(R.string.fridayLeft),
    ChanelInfo(R.string.fridayCentral),
    ChanelInfo(R.string.fridayRight)
)
val vishuddhaChakra = Chakra(
    R.string.chakra_vishuddha,
    R.drawable.vishudhi,
    ChanelInfo(R.string.saturdayLeft),
    ChanelInfo(R.string.saturdayCentral),
    ChanelInfo(R.string.saturdayRight)
)
/**
 * Sunday's chakra; its drawable, agnya, is shared with the ajna Bidja.
 */
val ajnaChakra = Chakra(
    R.string.chakra_ajna,
    R.drawable.agnya,
    ChanelInfo(R.string.sundayLeft),
    ChanelInfo(R.string.sundayCentral),
    ChanelInfo(R.string.sundayRight)
)

/**
 * Monday's Bidja. The first argument runs from 1 to 7 down this block in the weekday order
 * getCurrentBidja uses, and each seed and kshara resource carries the same number.
 */
val sahasrara = Bidja(1, R.drawable.sahastrara, R.string.bidjaSeed1, R.string.bidjaKshara1)
val muladhara = Bidja(2, R.drawable.muladhara, R.string.bidjaSeed2, R.string.bidjaKshara2)
val swadhisthana = Bidja(3, R.drawable.vadhistan, R.string.bidjaSeed3, R.string.bidjaKshara3)
val nabhi = Bidja(4, R.drawable.nabhi, R.string.bidjaSeed4, R.string.bidjaKshara4)
val anahata = Bidja(5, R.drawable.anahata, R.string.bidjaSeed5, R.string.bidjaKshara5)
val vishuddha = Bidja(6, R.drawable.vishudhi, R.string.bidjaSeed6, R.string.bidjaKshara6)
val ajna = Bidja(7, R.drawable.agnya, R.string.bidjaSeed7, R.string.bidjaKshara7)

/**
 * Must stay ascending and zero-padded. lunarDayOf needs a new moon on both sides of a date, so
 * lunar data covers 11/01/2024 up to the day before 24/12/2030. The PlusN lists are literal dates,
 * not computed from this one, so moving a date here leaves them unchanged.
 */
val newMoonDates = listOf(
    "11/01/2024",
    "10/02/2024",
    "10/03/2024",
    "08/04/2024",
    "08/05/2024",
    "06/06/2024",
    "06/07/2024",
    "04/08/2024",
    "03/09/2024",
    "02/10/2024",
    "01/11/2024",
    "01/12/2024",
    "31/12/2024",
    "29/01/2025",
    "28/02/2025",
    "29/03/2025",
    "27/04/2025",
    "27/05/2025",
    "25/06/2025",
    "24/07/2025",
    "23/08/2025",
    "21/09/2025",
    "21/10/2025",
    "20/11/2025",
    "20/12/2025",
    "18/01/2026",
    "17/02/2026",
    "19/03/2026",
    "17/04/2026",
    "16/05/2026",
    "15/06/2026",
    "14/07/2026",
    "12/08/2026",
    "11/09/2026",
    "10/10/2026",
    "09/11/2026",
    "09/12/2026",
    "07/01/2027",
    "06/02/2027",
    "08/03/2027",
    "07/04/2027",
    "06/05/2027",
    "04/06/2027",
    "04/07/2027",
    "02/08/2027",
    "31/08/2027",
    "30/09/2027",
    "29/10/2027",
    "28/11/2027",
    "27/12/2027",
    "26/01/2028",
    "25/02/2028",
    "26/03/2028",
    "24/04/2028",
    "24/05/2028",
    "22/06/2028",
    "22/07/2028",
    "20/08/2028",
    "18/09/2028",
    "18/10/2028",
    "16/11/2028",
    "16/12/2028",
    "14/01/2029",
    "13/02/2029",
    "15/03/2029",
    "14/04/2029",
    "13/05/2029",
    "12/06/2029",
    "11/07/2029",
    "10/08/2029",
    "08/09/2029",
    "07/10/2029",
    "06/11/2029",
    "05/12/2029",
    "04/01/2030",
    "02/02/2030",
    "04/03/2030",
    "03/04/2030",
    "02/05/2030",
    "01/06/2030",
    "01/07/2030",
    "30/07/2030",
    "29/08/2030",
    "27/09/2030",
    "26/10/2030",
    "25/11/2030",
    "24/12/2030"
)

/**
 * Besides marking FullMoon cells, each entry splits one lunar cycle into its two halves in
 * lunarDayOf, so a wrong date here shifts the phase symbols of that whole cycle.
 */
val fullMoonDates = listOf(  // list of full moons from 2024 to 2030
    "25/01/2024",
    "24/02/2024",
    "25/03/2024",
    "24/04/2024",
    "23/05/2024",
    "22/06/2024",
    "21/07/2024",
    "19/08/2024",
    "18/09/2024",
    "17/10/2024",
    "16/11/2024",
    "15/12/2024",
    "14/01/2025",
    "12/02/2025",
    "14/03/2025",
    "13/04/2025",
    "12/05/2025",
    "11/06/2025",
    "10/07/2025",
    "09/08/2025",
    "07/09/2025",
    "07/10/2025",
    "05/11/2025",
    "05/12/2025",
    "03/01/2026",
    "02/02/2026",
    "03/03/2026",
    "02/04/2026",
    "01/05/2026",
    "31/05/2026",
    "30/06/2026",
    "29/07/2026",
    "28/08/2026",
    "26/09/2026",
    "26/10/2026",
    "24/11/2026",
    "24/12/2026",
    "22/01/2027",
    "21/02/2027",
    "22/03/2027",
    "21/04/2027",
    "20/05/2027",
    "19/06/2027",
    "18/07/2027",
    "17/08/2027",
    "16/09/2027",
    "15/10/2027",
    "14/11/2027",
    "13/12/2027",
    "12/01/2028",
    "10/02/2028",
    "11/03/2028",
    "09/04/2028",
    "08/05/2028",
    "07/06/2028",
    "06/07/2028",
    "05/08/2028",
    "04/09/2028",
    "03/10/2028",
    "02/11/2028",
    "02/12/2028",
    "31/12/2028",
    "30/01/2029",
    "28/02/2029",
    "30/03/2029",
    "28/04/2029",
    "27/05/2029",
    "26/06/2029",
    "25/07/2029",
    "24/08/2029",
    "22/09/2029",
    "22/10/2029",
    "21/11/2029",
    "21/12/2029",
    "19/01/2030",
    "18/02/2030",
    "19/03/2030",
    "18/04/2030",
    "17/05/2030",
    "15/06/2030",
    "15/07/2030",
    "13/08/2030",
    "12/09/2030",
    "11/10/2030",
    "10/11/2030",
    "10/12/2030"
)

/**
 * Used only by the Ganesha event lookup, which is an exact string match. Order does not matter
 * here, and a date gains the event only if it appears in exactly this form.
 */
val GaneshaDays = listOf(
    "13/02/2024",
    "09/07/2024",
    "26/08/2025",
    "23/12/2025",
    "19/05/2026",
    "09/02/2027",
    "25/07/2028",
    "19/12/2028",
    "17/04/2029",
    "11/09/2029",
    "05/02/2030",
    "04/06/2030",
    "29/10/2030"
)

// The PlusN lists hold the N-th day of each lunar cycle, counting the new or full moon day as day 1
val newMoonDatesPlusSeven = listOf(
    "17/01/2024",
    "16/02/2024",
    "16/03/2024",
    "14/04/2024",
    "14/05/2024",
    "12/06/2024",
    "12/07/2024",
    "10/08/2024",
    "09/09/2024",
    "08/10/2024",
    "07/11/2024",
    "07/12/2024",
    "06/01/2025",
    "04/02/2025",
    "06/03/2025",
    "04/04/2025",
    "03/05/2025",
    "02/06/2025",
    "01/07/2025",
    "30/07/2025",
    "29/08/2025",
    "27/09/2025",
    "27/10/2025",
    "26/11/2025",
    "26/12/2025",
    "24/01/2026",
    "23/02/2026",
    "25/03/2026",
    "23/04/2026",
    "22/05/2026",
    "21/06/2026",
    "20/07/2026",
    "18/08/2026",
    "17/09/2026",
    "16/10/2026",
    "15/11/2026",
    "15/12/2026",
    "13/01/2027",
    "12/02/2027",
    "14/03/2027",
    "13/04/2027",
    "12/05/2027",
    "10/06/2027",
    "10/07/2027",
    "08/08/2027",
    "06/09/2027",
    "06/10/2027",
    "04/11/2027",
    "04/12/2027",
    "02/01/2028",
    "01/02/2028",
    "02/03/2028",
    "01/04/2028",
    "30/04/2028",
    "30/05/2028",
    "28/06/2028",
    "28/07/2028",
    "26/08/2028",
    "24/09/2028",
    "24/10/2028",
    "22/11/2028",
    "22/12/2028",
    "20/01/2029",
    "19/02/2029",
    "21/03/2029",
    "20/04/2029",
    "19/05/2029",
    "18/06/2029",
    "17/07/2029",
    "16/08/2029",
    "14/09/2029",
    "13/10/2029",
    "12/11/2029",
    "11/12/2029",
    "10/01/2030",
    "08/02/2030",
    "10/03/2030",
    "09/04/2030",
    "08/05/2030",
    "07/06/2030",
    "07/07/2030",
    "05/08/2030",
    "04/09/2030",
    "03/10/2030",
    "01/11/2030",
    "01/12/2030",
    "30/12/2030"
)

/**
 * For 18/01/2024, seven days after the new moon of 11/01/2024, lunarDayOf reports lunar day 8, the
 * same number this list marks as NM8.
 */
val newMoonDatesPlusEight = listOf(
    "18/01/2024",
    "17/02/2024",
    "17/03/2024",
    "15/04/2024",
    "15/05/2024",
    "13/06/2024",
    "13/07/2024",
    "11/08/2024",
    "10/09/2024",
    "09/10/2024",
    "08/11/2024",
    "08/12/2024",
    "07/01/2025",
    "05/02/2025",
    "07/03/2025",
    "05/04/2025",
    "04/05/2025",
    "03/06/2025",
    "02/07/2025",
    "31/07/2025",
    "30/08/2025",
    "28/09/2025",
    "28/10/2025",
    "27/11/2025",
    "27/12/2025",
    "25/01/2026",
    "24/02/2026",
    "26/03/2026",
    "24/04/2026",
    "23/05/2026",
    "22/06/2026",
    "21/07/2026",
    "19/08/2026",
    "18/09/2026",
    "17/10/2026",
    "16/11/2026",
    "16/12/2026",
    "14/01/2027",
    "13/02/2027",
    "15/03/2027",
    "14/04/2027",
    "13/05/2027",
    "11/06/2027",
    "11/07/2027",
    "09/08/2027",
    "07/09/2027",
    "07/10/2027",
    "05/11/2027",
    "05/12/2027",
    "03/01/2028",
    "02/02/2028",
    "03/03/2028",
    "02/04/2028",
    "01/05/2028",
    "31/05/2028",
    "29/06/2028",
    "29/07/2028",
    "27/08/2028",
    "25/09/2028",
    "25/10/2028",
    "23/11/2028",
    "23/12/2028",
    "21/01/2029",
    "20/02/2029",
    "22/03/2029",
    "21/04/2029",
    "20/05/2029",
    "19/06/2029",
    "18/07/2029",
    "17/08/2029",
    "15/09/2029",
    "14/10/2029",
    "13/11/2029",
    "12/12/2029",
    "11/01/2030",
    "09/02/2030",
    "11/03/2030",
    "10/04/2030",
    "09/05/2030",
    "08/06/2030",
    "08/07/2030",
    "06/08/2030",
    "05/09/2030",
    "04/10/2030",
    "02/11/2030",
    "02/12/2030",
    "31/12/2030"
)

/**
 * Entries run only through 2030. The cycle that starts on 24/12/2030 would have its ninth day in
 * 2031, so this list stops at 03/12/2030, while the seven- and eight-day lists still hold
 * 30/12/2030 and 31/12/2030.
 */
val newMoonDatesPlusNine = listOf(
    "19/01/2024",
    "18/02/2024",
    "18/03/2024",
    "16/04/2024",
    "16/05/2024",
    "14/06/2024",
    "14/07/2024",
    "12/08/2024",
    "11/09/2024",
    "10/10/2024",
    "09/11/2024",
    "09/12/2024",
    "08/01/2025",
    "06/02/2025",
    "08/03/2025",
    "06/04/2025",
    "05/05/2025",
    "04/06/2025",
    "03/07/2025",
    "01/08/2025",
    "31/08/2025",
    "29/09/2025",
    "29/10/2025",
    "28/11/2025",
    "28/12/2025",
    "26/01/2026",
    "25/02/2026",
    "27/03/2026",
    "25/04/2026",
    "24/05/2026",
    "23/06/2026",
    "22/07/2026",
    "20/08/2026",
    "19/09/2026",
    "18/10/2026",
    "17/11/2026",
    "17/12/2026",
    "15/01/2027",
    "14/02/2027",
    "16/03/2027",
    "15/04/2027",
    "14/05/2027",
    "12/06/2027",
    "12/07/2027",
    "10/08/2027",
    "08/09/2027",
    "08/10/2027",
    "06/11/2027",
    "06/12/2027",
    "04/01/2028",
    "03/02/2028",
    "04/03/2028",
    "03/04/2028",
    "02/05/2028",
    "01/06/2028",
    "30/06/2028",
    "30/07/2028",
    "28/08/2028",
    "26/09/2028",
    "26/10/2028",
    "24/11/2028",
    "24/12/2028",
    "22/01/2029",
    "21/02/2029",
    "23/03/2029",
    "22/04/2029",
    "21/05/2029",
    "20/06/2029",
    "19/07/2029",
    "18/08/2029",
    "16/09/2029",
    "15/10/2029",
    "14/11/2029",
    "13/12/2029",
    "12/01/2030",
    "10/02/2030",
    "12/03/2030",
    "11/04/2030",
    "10/05/2030",
    "09/06/2030",
    "09/07/2030",
    "07/08/2030",
    "06/09/2030",
    "05/10/2030",
    "03/11/2030",
    "03/12/2030"
)

/**
 * 24/01/2024 is lunar day 14 and still in the first half of the cycle. It gives cycle 0.5 × 13 /
 * 14 ≈ 0.464, which rounds to 3.71 → index 4, the full moon symbol, one day before the full moon
 * itself.
 */
val newMoonDatesPlusFourteen = listOf(
    "24/01/2024",
    "23/02/2024",
    "23/03/2024",
    "21/04/2024",
    "21/05/2024",
    "19/06/2024",
    "19/07/2024",
    "17/08/2024",
    "16/09/2024",
    "15/10/2024",
    "14/11/2024",
    "14/12/2024",
    "13/01/2025",
    "11/02/2025",
    "13/03/2025",
    "11/04/2025",
    "10/05/2025",
    "09/06/2025",
    "08/07/2025",
    "06/08/2025",
    "05/09/2025",
    "04/10/2025",
    "03/11/2025",
    "03/12/2025",
    "02/01/2026",
    "31/01/2026",
    "02/03/2026",
    "01/04/2026",
    "30/04/2026",
    "29/05/2026",
    "28/06/2026",
    "27/07/2026",
    "25/08/2026",
    "24/09/2026",
    "23/10/2026",
    "22/11/2026",
    "22/12/2026",
    "20/01/2027",
    "19/02/2027",
    "21/03/2027",
    "20/04/2027",
    "19/05/2027",
    "17/06/2027",
    "17/07/2027",
    "15/08/2027",
    "13/09/2027",
    "13/10/2027",
    "11/11/2027",
    "11/12/2027",
    "09/01/2028",
    "08/02/2028",
    "09/03/2028",
    "08/04/2028",
    "07/05/2028",
    "06/06/2028",
    "05/07/2028",
    "04/08/2028",
    "02/09/2028",
    "01/10/2028",
    "31/10/2028",
    "29/11/2028",
    "29/12/2028",
    "27/01/2029",
    "26/02/2029",
    "28/03/2029",
    "27/04/2029",
    "26/05/2029",
    "25/06/2029",
    "24/07/2029",
    "23/08/2029",
    "21/09/2029",
    "20/10/2029",
    "19/11/2029",
    "18/12/2029",
    "17/01/2030",
    "15/02/2030",
    "17/03/2030",
    "16/04/2030",
    "15/05/2030",
    "14/06/2030",
    "14/07/2030",
    "12/08/2030",
    "11/09/2030",
    "10/10/2030",
    "08/11/2030",
    "08/12/2030"
)

/**
 * Matched by exact string only. Many entries, such as 23/05/2024 and 19/08/2024, also appear in
 * fullMoonDates, so those cells list FullMoon before Krishna.
 */
val KrishnaDays = listOf(
    "25/03/2024",
    "23/05/2024",
    "21/07/2024",
    "19/08/2024",
    "18/09/2024",
    "17/10/2024",
    "16/11/2024",
    "13/04/2025",
    "12/05/2025",
    "11/06/2025",
    "10/07/2025",
    "07/09/2025",
    "05/11/2025",
    "05/12/2025",
    "02/02/2026",
    "31/05/2026",
    "30/06/2026",
    "29/07/2026",
    "26/09/2026",
    "24/11/2026",
    "24/12/2026",
    "22/01/2027",
    "21/02/2027",
    "19/06/2027",
    "17/08/2027",
    "15/10/2027",
    "13/12/2027",
    "10/02/2028",
    "11/03/2028",
    "04/09/2028",
    "03/10/2028",
    "02/11/2028",
    "31/12/2028",
    "28/02/2029",
    "30/03/2029",
    "22/10/2029",
    "21/11/2029",
    "19/01/2030",
    "19/03/2030",
    "18/04/2030",
    "17/05/2030",
    "10/11/2030",
    "10/12/2030"
)

/**
 * These days are counted from the full moon, so they do not match the lunar day that lunarDayOf
 * gives. For example, 31/01/2024 is day 7 from the full moon of 25/01/2024 but lunar day 21 from
 * the new moon of 11/01/2024.
 */
val fullMoonDatesPlusSeven = listOf(
    "31/01/2024",
    "01/03/2024",
    "31/03/2024",
    "30/04/2024",
    "29/05/2024",
    "28/06/2024",
    "27/07/2024",
    "25/08/2024",
    "24/09/2024",
    "23/10/2024",
    "22/11/2024",
    "21/12/2024",
    "20/01/2025",
    "18/02/2025",
    "20/03/2025",
    "19/04/2025",
    "18/05/2025",
    "17/06/2025",
    "16/07/2025",
    "15/08/2025",
    "13/09/2025",
    "13/10/2025",
    "11/11/2025",
    "11/12/2025",
    "09/01/2026",
    "08/02/2026",
    "09/03/2026",
    "08/04/2026",
    "07/05/2026",
    "06/06/2026",
    "06/07/2026",
    "04/08/2026",
    "03/09/2026",
    "02/10/2026",
    "01/11/2026",
    "30/11/2026",
    "30/12/2026",
    "28/01/2027",
    "27/02/2027",
    "28/03/2027",
    "27/04/2027",
    "26/05/2027",
    "25/06/2027",
    "24/07/2027",
    "23/08/2027",
    "22/09/2027",
    "21/10/2027",
    "20/11/2027",
    "19/12/2027",
    "18/01/2028",
    "16/02/2028",
    "17/03/2028",
    "15/04/2028",
    "14/05/2028",
    "13/06/2028",
    "12/07/2028",
    "11/08/2028",
    "10/09/2028",
    "09/10/2028",
    "08/11/2028",
    "08/12/2028",
    "06/01/2029",
    "05/02/2029",
    "06/03/2029",
    "05/04/2029",
    "04/05/2029",
    "02/06/2029",
    "02/07/2029",
    "31/07/2029",
    "30/08/2029",
    "28/09/2029",
    "28/10/2029",
    "27/11/2029",
    "27/12/2029",
    "25/01/2030",
    "24/02/2030",
    "25/03/2030",
    "24/04/2030",
    "23/05/2030",
    "21/06/2030",
    "21/07/2030",
    "19/08/2030",
    "18/09/2030",
    "17/10/2030",
    "16/11/2030",
    "16/12/2030"
)

/**
 * Entries follow their full moon by seven days, even across a month end; for example, 01/02/2024
 * belongs to 25/01/2024. So a February cell can carry the FM8 event of a January cycle.
 */
val fullMoonDatesPlusEight = listOf(
    "01/02/2024",
    "02/03/2024",
    "01/04/2024",
    "01/05/2024",
    "30/05/2024",
    "29/06/2024",
    "28/07/2024",
    "26/08/2024",
    "25/09/2024",
    "24/10/2024",
    "23/11/2024",
    "22/12/2024",
    "21/01/2025",
    "19/02/2025",
    "21/03/2025",
    "20/04/2025",
    "19/05/2025",
    "18/06/2025",
    "17/07/2025",
    "16/08/2025",
    "14/09/2025",
    "14/10/2025",
    "12/11/2025",
    "12/12/2025",
    "10/01/2026",
    "09/02/2026",
    "10/03/2026",
    "09/04/2026",
    "08/05/2026",
    "07/06/2026",
    "07/07/2026",
    "05/08/2026",
    "04/09/2026",
    "03/10/2026",
    "02/11/2026",
    "01/12/2026",
    "31/12/2026",
    "29/01/2027",
    "28/02/2027",
    "29/03/2027",
    "28/04/2027",
    "27/05/2027",
    "26/06/2027",
    "25/07/2027",
    "24/08/2027",
    "23/09/2027",
    "22/10/2027",
    "21/11/2027",
    "20/12/2027",
    "19/01/2028",
    "17/02/2028",
    "18/03/2028",
    "16/04/2028",
    "15/05/2028",
    "14/06/2028",
    "13/07/2028",
    "12/08/2028",
    "11/09/2028",
    "10/10/2028",
    "09/11/2028",
    "09/12/2028",
    "07/01/2029",
    "06/02/2029",
    "07/03/2029",
    "06/04/2029",
    "05/05/2029",
    "03/06/2029",
    "03/07/2029",
    "01/08/2029",
    "31/08/2029",
    "29/09/2029",
    "29/10/2029",
    "28/11/2029",
    "28/12/2029",
    "26/01/2030",
    "25/02/2030",
    "26/03/2030",
    "25/04/2030",
    "24/05/2030",
    "22/06/2030",
    "22/07/2030",
    "20/08/2030",
    "19/09/2030",
    "18/10/2030",
    "17/11/2030",
    "17/12/2030"
)

/**
 * For 02/02/2024, lunarDayOf gives lunar day 23 and cycle 0.5 + 0.5 × 8 / 16 = 0.75, which is
 * phase index 6.
 */
val fullMoonDatesPlusNine = listOf(
    "02/02/2024",
    "03/03/2024",
    "02/04/2024",
    "02/05/2024",
    "31/05/2024",
    "30/06/2024",
    "29/07/2024",
    "27/08/2024",
    "26/09/2024",
    "25/10/2024",
    "24/11/2024",
    "23/12/2024",
    "22/01/2025",
    "20/02/2025",
    "22/03/2025",
    "21/04/2025",
    "20/05/2025",
    "19/06/2025",
    "18/07/2025",
    "17/08/2025",
    "15/09/2025",
    "15/10/2025",
    "13/11/2025",
    "13/12/2025",
    "11/01/2026",
    "10/02/2026",
    "11/03/2026",
    "10/04/2026",
    "09/05/2026",
    "08/06/2026",
    "08/07/2026",
    "06/08/2026",
    "05/09/2026",
    "04/10/2026",
    "03/11/2026",
    "02/12/2026",
    "01/01/2027",
    "30/01/2027",
    "01/03/2027",
    "30/03/2027",
    "29/04/2027",
    "28/05/2027",
    "27/06/2027",
    "26/07/2027",
    "25/08/2027",
    "24/09/2027",
    "23/10/2027",
    "22/11/2027",
    "21/12/2027",
    "20/01/2028",
    "18/02/2028",
    "19/03/2028",
    "17/04/2028",
    "16/05/2028",
    "15/06/2028",
    "14/07/2028",
    "13/08/2028",
    "12/09/2028",
    "11/10/2028",
    "10/11/2028",
    "10/12/2028",
    "08/01/2029",
    "07/02/2029",
    "08/03/2029",
    "07/04/2029",
    "06/05/2029",
    "04/06/2029",
    "04/07/2029",
    "02/08/2029",
    "01/09/2029",
    "30/09/2029",
    "30/10/2029",
    "29/11/2029",
    "29/12/2029",
    "27/01/2030",
    "26/02/2030",
    "27/03/2030",
    "26/04/2030",
    "25/05/2030",
    "23/06/2030",
    "23/07/2030",
    "21/08/2030",
    "20/09/2030",
    "19/10/2030",
    "18/11/2030",
    "18/12/2030"
)

/**
 * For 07/02/2024, lunarDayOf gives lunar day 28 and cycle 0.5 + 0.5 × 13 / 16 = 0.90625, which
 * rounds to phase index 7.
 */
val fullMoonDatesPlusFourteen = listOf(
    "07/02/2024",
    "08/03/2024",
    "07/04/2024",
    "07/05/2024",
    "05/06/2024",
    "05/07/2024",
    "03/08/2024",
    "01/09/2024",
    "01/10/2024",
    "30/10/2024",
    "29/11/2024",
    "28/12/2024",
    "27/01/2025",
    "25/02/2025",
    "27/03/2025",
    "26/04/2025",
    "25/05/2025",
    "24/06/2025",
    "23/07/2025",
    "22/08/2025",
    "20/09/2025",
    "20/10/2025",
    "18/11/2025",
    "18/12/2025",
    "16/01/2026",
    "15/02/2026",
    "16/03/2026",
    "15/04/2026",
    "14/05/2026",
    "13/06/2026",
    "13/07/2026",
    "11/08/2026",
    "10/09/2026",
    "09/10/2026",
    "08/11/2026",
    "07/12/2026",
    "06/01/2027",
    "04/02/2027",
    "06/03/2027",
    "04/04/2027",
    "04/05/2027",
    "02/06/2027",
    "02/07/2027",
    "31/07/2027",
    "30/08/2027",
    "29/09/2027",
    "28/10/2027",
    "27/11/2027",
    "26/12/2027",
    "25/01/2028",
    "23/02/2028",
    "24/03/2028",
    "22/04/2028",
    "21/05/2028",
    "20/06/2028",
    "19/07/2028",
    "18/08/2028",
    "17/09/2028",
    "16/10/2028",
    "15/11/2028",
    "15/12/2028",
    "13/01/2029",
    "12/02/2029",
    "13/03/2029",
    "12/04/2029",
    "11/05/2029",
    "09/06/2029",
    "09/07/2029",
    "07/08/2029",
    "06/09/2029",
    "05/10/2029",
    "04/11/2029",
    "04/12/2029",
    "03/01/2030",
    "01/02/2030",
    "03/03/2030",
    "01/04/2030",
    "01/05/2030",
    "30/05/2030",
    "28/06/2030",
    "28/07/2030",
    "26/08/2030",
    "25/09/2030",
    "24/10/2030",
    "23/11/2030",
    "23/12/2030"
)

/**
 * Every entry here is also in newMoonDates, so these cells list NewMoon followed by SunEclipse.
 */
val sunEclipse = listOf(   // Napfogyatkozás dátumai (2024 - 2030)
    "08/04/2024",  // Nap fogyatkozás
    "02/10/2024",  // Nap fogyatkozás
    "29/03/2025",  // Nap fogyatkozás
    "21/09/2025",  // Nap fogyatkozás
    "17/02/2026",  // Nap fogyatkozás
    "12/08/2026",  // Nap fogyatkozás
    "06/02/2027",  // Nap fogyatkozás
    "02/08/2027",  // Nap fogyatkozás
    "26/01/2028",  // Nap fogyatkozás
    "22/07/2028",  // Nap fogyatkozás
    "14/01/2029",  // Nap fogyatkozás
    "12/06/2029",  // Nap fogyatkozás
    "11/07/2029",  // Nap fogyatkozás
    "05/12/2029",  // Nap fogyatkozás
    "01/06/2030",  // Nap fogyatkozás
    "25/11/2030"   // Nap fogyatkozás
)

/**
 * Most entries, for example 18/09/2024 and 17/10/2024, also appear in fullMoonDates. MoonEclipse
 * follows FullMoon in eventDates, so it comes later in those cells' event lists.
 */
val moonEclipse = listOf(  // Holdfogyatkozás dátumai (2024 - 2030)
    "25/03/2024",  // Holdfogyatkozás
    "18/09/2024",  // Holdfogyatkozás
    "17/10/2024",  // Holdfogyatkozás
    "14/03/2025",  // Holdfogyatkozás
    "08/09/2025",  // Holdfogyatkozás
    "03/03/2026",  // Holdfogyatkozás
    "28/08/2026",  // Holdfogyatkozás
    "21/02/2027",  // Holdfogyatkozás
    "19/07/2027",  // Holdfogyatkozás
    "17/08/2027",  // Holdfogyatkozás
    "12/01/2028",  // Holdfogyatkozás
    "07/07/2028",  // Holdfogyatkozás
    "31/12/2028",  // Holdfogyatkozás
    "26/06/2029",  // Holdfogyatkozás
    "21/12/2029",  // Holdfogyatkozás
    "16/06/2030",  // Holdfogyatkozás
    "10/12/2030"   // Holdfogyatkozás
)


/**
 * Runs yearly through 2040, past the end of the moon tables. From 2031 on, these cells still get
 * their event, while lunarDayOf returns null fields for them.
 */
val shriMatajiBD = listOf(
    "21/03/2024",
    "21/03/2025",
    "21/03/2026",
    "21/03/2027",
    "21/03/2028",
    "21/03/2029",
    "21/03/2030",
    "21/03/2031",
    "21/03/2032",
    "21/03/2033",
    "21/03/2034",
    "21/03/2035",
    "21/03/2036",
    "21/03/2037",
    "21/03/2038",
    "21/03/2039",
    "21/03/2040"
)
/**
 * Follows the same yearly pattern through 2040. Lookup is by exact string, so these dates carry
 * the event without needing any lunar data.
 */
val sahasraraDay = listOf(
    "05/05/2024",
    "05/05/2025",
    "05/05/2026",
    "05/05/2027",
    "05/05/2028",
    "05/05/2029",
    "05/05/2030",
    "05/05/2031",
    "05/05/2032",
    "05/05/2033",
    "05/05/2034",
    "05/05/2035",
    "05/05/2036",
    "05/05/2037",
    "05/05/2038",
    "05/05/2039",
    "05/05/2040"
)

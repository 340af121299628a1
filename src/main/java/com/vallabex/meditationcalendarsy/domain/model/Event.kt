/*
 * Serializable enum of calendar events, each pairing a string resource for its text with a
 * drawable resource for its icon; CalendarDate keeps a list of these. Serialization stores the
 * constant names, so renaming a constant breaks reading previously saved data.
 */
package com.vallabex.meditationcalendarsy.domain.model

import com.vallabex.meditationcalendarsy.R
import kotlinx.serialization.Serializable

@Serializable
enum class Event(val text: Int, val resId: Int) {
    NewMoon(R.string.newmoonText, R.drawable.newmoon),
    FullMoon(R.string.fullMoonText, R.drawable.fullmoon),
    Ganesha(R.string.ganeshaText, R.drawable.ic_ganesha),
    Krishna(R.string.krishnaText, R.drawable.krishna),

    /**
     * NM entries alternate between the ic_om and ic_lotus drawables.
     */
    NM7(R.string.other7Text, R.drawable.ic_om),
    NM8(R.string.otherNM8Text, R.drawable.ic_lotus),
    NM9(R.string.otherNM9Text, R.drawable.ic_om),
    NM14(R.string.other14Text, R.drawable.ic_lotus),

    MoonEclipse(R.string.moonclipseText, R.drawable.ic_mooneclipse),
    /**
     * FM entries follow the same drawable pattern with their own strings.
     */
    FM7(R.string.other7FMText, R.drawable.ic_om),
    FM8(R.string.otherFM8, R.drawable.ic_lotus),
    FM9(R.string.otherFM9, R.drawable.ic_om),
    FM14(R.string.other14FMText, R.drawable.ic_lotus),
    SunEclipse(R.string.solareclipseText, R.drawable.ic_suneclipse),

    shriMatajiBD(R.string.shriMatadjiBD, R.drawable.ic_mooncake),
    sahasraraDay(R.string.sahasraraday, R.drawable.sahastrara)
}

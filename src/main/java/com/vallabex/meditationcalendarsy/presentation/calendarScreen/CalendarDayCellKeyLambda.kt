package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import com.vallabex.meditationcalendarsy.domain.model.Event

/** Maps a list index to the key of the event at that position. */
internal class CalendarDayCellKeyLambda(
    private val key: (Event) -> Any,
    private val items: List<Event>
) : Function1<@ParameterName(name = "index") Int, Any> {
    /**
     * Throws if index is outside items, so items must be the same list the lazy list counts.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

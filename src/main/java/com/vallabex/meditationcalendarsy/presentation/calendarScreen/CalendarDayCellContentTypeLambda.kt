package com.vallabex.meditationcalendarsy.presentation.calendarScreen

import com.vallabex.meditationcalendarsy.domain.model.Event

/** Maps a list index to the content type of the event at that position. */
internal class CalendarDayCellContentTypeLambda(
    private val contentType: (Event) -> Any?,
    private val items: List<Event>
) : Function1<@ParameterName(name = "index") Int, Any?> {
    /**
     * Uses the same index contract as the key mapper: index must be valid for items.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

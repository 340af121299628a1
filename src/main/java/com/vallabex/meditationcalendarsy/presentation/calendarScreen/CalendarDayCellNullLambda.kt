package com.vallabex.meditationcalendarsy.presentation.calendarScreen

/** Default content type for the event icons list: every item has no content type. */
internal object CalendarDayCellNullLambda : Function1<@ParameterName(name = "item") Any?, Void?> {
    /**
     * Always null, so every item gets the same content type and compositions can be reused.
     */
    override fun invoke(item: Any?): Void? = null
}

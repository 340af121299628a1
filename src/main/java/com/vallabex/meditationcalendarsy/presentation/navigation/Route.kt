/*
 * Lists the screens the app can navigate to as serializable route types: four singletons that take
 * no arguments, and a day detail route that carries its data.
 */
package com.vallabex.meditationcalendarsy.presentation.navigation

import com.vallabex.meditationcalendarsy.domain.model.Event
import kotlinx.serialization.Serializable

@Serializable
sealed interface Route {
    @Serializable
    data object MainScreen: Route

    @Serializable
    data object CalendarScreen: Route

    @Serializable
    data object ChakraScreen: Route

    @Serializable
    data object SettingsScreen: Route

    /**
     * Every field is serialized into the route, so the Event type must also be serializable.
     */
    @Serializable
    data class DayDetailScreen(
        val date: String,
        val eventsList: List<Event>,
        val lunar: String,
    ): Route
}

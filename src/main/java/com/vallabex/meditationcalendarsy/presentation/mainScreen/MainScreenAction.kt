/*
 * Defines a closed set of main-screen user events, each a stateless singleton object.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen

sealed interface MainScreenAction {
    data object BidjaDialogDismiss : MainScreenAction
    data object BidjaIconClick : MainScreenAction
}

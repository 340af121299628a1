/*
 * Refers to a quote's text through an Android string resource id.
 */
package com.vallabex.meditationcalendarsy.domain.model

import androidx.annotation.StringRes

data class Quote(
    @StringRes
    val stringResourceId: Int
)

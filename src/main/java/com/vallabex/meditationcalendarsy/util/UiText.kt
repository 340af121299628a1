/*
 * Wraps either a literal string or a string resource with format arguments, resolved to text
 * later, inside composition through LocalContext or elsewhere with a passed Context.
 */
package com.vallabex.meditationcalendarsy.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

sealed class UiText {
  data class DynamicString(val value: String) : UiText()
  class StringResource(
    @StringRes val id: Int,
    vararg val args: Any,
  ) : UiText()

  /**
   * Reads LocalContext, so it can only be called during composition.
   */
  @Composable
  fun asString(): String {
    return when (this) {
      is DynamicString -> this.value
      is StringResource -> LocalContext.current.getString(id, *args)
    }
  }

  fun asString(context: Context): String {
    return when (this) {
      is DynamicString -> this.value
      is StringResource -> context.getString(id, *args)
    }
  }
}

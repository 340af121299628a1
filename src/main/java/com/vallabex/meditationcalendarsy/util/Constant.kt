/*
 * Holds the key and file name for the stored theme preference.
 */
package com.vallabex.meditationcalendarsy.util

object Constant {
  const val THEME_PREF_KEY = "theme"
  const val DATA_STORE_FILE_NAME = "theme.preferences"
}

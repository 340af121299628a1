/*
 * Supplies the chakra screen's top-bar title and back-arrow icon, in a normal and an expanded
 * variant, as composable lambdas stored in private top-level vars and handed out by internal
 * getters. A caller receives the lambda itself and invokes it inside its own composition. The
 * theme's typography and colors and the string resource are therefore read at that point, not when
 * this file loads.
 */
package com.vallabex.meditationcalendarsy.presentation.chakraScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vallabex.meditationcalendarsy.R

/**
 * Hands back the stored lambda object rather than a new one, so repeated calls return the same
 * instance.
 */
internal fun getChakraTitle(): @Composable () -> Unit = chakraTitle

@Stable
private var chakraTitle: @Composable () -> Unit =
    @Composable {
      // Center alignment applies within the width left after the 24 dp end padding, so the text
      // sits 12 dp left of the bar's true center.
      Text(
          text = stringResource(R.string.chakra_of_the_day),
          modifier = Modifier.fillMaxWidth().padding(end = 24.dp),
          style = MaterialTheme.typography.headlineMedium,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
      )
    }

internal fun getBackIcon(): @Composable () -> Unit = backIcon

@Stable
private var backIcon: @Composable () -> Unit =
    @Composable {
      // Size is headlineSmall's font size number reused as dp: 24 sp gives 28.8 dp. Reading
      // `.value` drops the sp unit, so the user's font scale does not resize the icon.
      Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = "Back",
          modifier =
              Modifier.size(
                  (MaterialTheme.typography.headlineSmall.fontSize.value * 1.2f).dp
              ),
          tint = MaterialTheme.colorScheme.primary,
      )
    }

internal fun getExpandedChakraTitle(): @Composable () -> Unit = expandedChakraTitle

@Stable
private var expandedChakraTitle: @Composable () -> Unit =
    @Composable {
      // The body is identical to chakraTitle, so changing the title style means editing both
      // lambdas.
      Text(
          text = stringResource(R.string.chakra_of_the_day),
          modifier = Modifier.fillMaxWidth().padding(end = 24.dp),
          style = MaterialTheme.typography.headlineMedium,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
      )
    }

internal fun getExpandedBackIcon(): @Composable () -> Unit = expandedBackIcon

@Stable
private var expandedBackIcon: @Composable () -> Unit =
    @Composable {
      // With a null content description, screen readers skip this icon, while the normal variant
      // announces "Back".
      Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = null,
          modifier =
              Modifier.size(
                  (MaterialTheme.typography.headlineSmall.fontSize.value * 1.2f).dp
              ),
          tint = MaterialTheme.colorScheme.primary,
      )
    }

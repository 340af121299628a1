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

internal fun getLambda_1(): @Composable () -> Unit = lambda_1

/**
 * Held as a single value so every caller gets the same lambda instance; Compose can then skip
 * recomposing the slot when nothing else changed.
 */
@Stable
private var lambda_1: @Composable () -> Unit =
    @Composable {
      Text(
          text = stringResource(R.string.chakra_of_the_day),
          modifier =
              Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
          style = MaterialTheme.typography.headlineMedium,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
      )
    }

internal fun getLambda_2(): @Composable () -> Unit = lambda_2

@Stable
private var lambda_2: @Composable () -> Unit =
    @Composable {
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

internal fun getLambda_3(): @Composable () -> Unit = lambda_3

@Stable
private var lambda_3: @Composable () -> Unit =
    @Composable {
      // The body is identical to lambda_1, so changing the title style means editing both lambdas.
      Text(
          text = stringResource(R.string.chakra_of_the_day),
          modifier =
              Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
          style = MaterialTheme.typography.headlineMedium,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
      )
    }

internal fun getLambda_4(): @Composable () -> Unit = lambda_4

@Stable
private var lambda_4: @Composable () -> Unit =
    @Composable {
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

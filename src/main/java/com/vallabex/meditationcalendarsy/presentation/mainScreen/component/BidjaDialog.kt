/*
 * Shows a Material 3 alert dialog for a bidja. The dialog has a title row with a chakra icon, then
 * the seed text above the kshara text. The caller controls visibility through show and must set it
 * to false in onDialogDismiss. The composable keeps no state of its own, so the dialog stays open
 * until the caller recomposes it with show false.
 */
package com.vallabex.meditationcalendarsy.presentation.mainScreen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.vallabex.meditationcalendarsy.R

/**
 * title defaults to the bidja string resource, which is resolved during composition, so callers
 * pass it only to override that text.
 */
@Composable
fun BidjaDialog(
    modifier: Modifier = Modifier,
    show: Boolean,
    bidjaKsharaText: String,
    bidjaSeedText: String,
    chakraIcon: Int,
    title: String = stringResource(R.string.bidja),
    onDialogDismiss: () -> Unit,
){
    // When show is false nothing is emitted, so the dialog disappears on the next recomposition.
    if (show) {
        // Back presses, outside taps and the OK button all call the same onDialogDismiss.
        // confirmButton is left empty, so OK sits in the dismiss slot as the only button.
        AlertDialog(
            onDismissRequest = onDialogDismiss,
            confirmButton = { },
            dismissButton = {
                TextButton(onClick = onDialogDismiss) {
                    Text(text = "OK")
                }
            },
            title = {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the title all the width the 60dp icon leaves, which pushes
                    // the icon to the row's end. A long title wraps instead of squeezing the icon.
                    Text(
                        modifier = modifier.weight(1f),
                        text = title,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // chakraIcon must be a vector drawable resource id. FillBounds stretches it to
                    // exactly 60 by 60 dp, and the null description keeps screen readers from
                    // announcing it.
                    Image(
                        imageVector = ImageVector.vectorResource(chakraIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            },
            text = {
                Column(
                    modifier = modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 20dp padding around the seed row separates it from the kshara text
                    // below.
                    Row(
                        modifier = modifier.padding(20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            modifier = modifier,
                            text = bidjaSeedText,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                    Text(
                        modifier = modifier,
                        text = bidjaKsharaText,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            },
            modifier = modifier,
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            iconContentColor = MaterialTheme.colorScheme.primary,
            titleContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            textContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

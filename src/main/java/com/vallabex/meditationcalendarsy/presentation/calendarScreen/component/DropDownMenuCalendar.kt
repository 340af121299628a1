/*
 * A collapsible panel of calendar legend entries. DropDownWithCustomAnimation keeps a remembered
 * boolean that a tap on its header row flips. The flag swaps the icon between a drop-down arrow
 * and a close mark, and fades the legend in or out over 300 ms. LegendaSection builds a fixed list
 * of ten icon and text pairs and hands it to LegendaList, which draws each pair as a LegendaCard
 * row in a lazy column.
 */
package com.vallabex.meditationcalendarsy.presentation.calendarScreen.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.domain.model.CalendarLegenda
import com.vallabex.meditationcalendarsy.presentation.theme.AppTheme
import com.vallabex.meditationcalendarsy.util.UiText

@Composable
fun DropDownWithCustomAnimation(modifier: Modifier = Modifier) {
    // Starts false, so the legend stays hidden until the first tap. remember keeps the value
    // across recompositions, but it resets to collapsed when the panel leaves composition.
    val state = remember { mutableStateOf(false) }

    // Derived from the same flag on every recomposition, so the icon always matches whether the
    // content below is shown.
    val vector = if (state.value) Icons.Default.Close else Icons.Default.ArrowDropDown

    // The background uses primaryContainer at 70% alpha, so content behind the panel partly shows
    // through.
    Column(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.primaryContainer.copy(alpha=.7f))
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dropdown icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { state.value = !state.value },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole full-width row is the tap target, not only this icon, and the end
            // arrangement pushes the icon to the right.
            Icon(
                imageVector = vector,
                contentDescription = "Toggle Dropdown",
                modifier = Modifier.size(AppTheme.dimens.topBarIcon),
                tint = MaterialTheme.colorScheme.primary
            )
        }

        // Dropdown content with custom animation
        AnimatedVisibility(
            visible = state.value,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)),
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                LegendaSection()
            }
        }
    }
}
/**
 * The list is rebuilt on each recomposition, and its order here is the order in which the rows
 * appear.
 */
@Composable
fun LegendaSection(){
    val calendarLegenda = listOf(
        CalendarLegenda(R.drawable.krishna,R.string.krishna),
        CalendarLegenda(R.drawable.ic_ganesha, R.string.ganesha),
        CalendarLegenda(R.drawable.newmoon, R.string.newMoon),
        CalendarLegenda(R.drawable.fullmoon, R.string.fullMoon),
        CalendarLegenda(R.drawable.ic_om, R.string.other79),
        CalendarLegenda(R.drawable.ic_lotus, R.string.other814),
        CalendarLegenda(R.drawable.ic_mooncake, R.string.bdShtiMataji),
        CalendarLegenda(R.drawable.sahastrara, R.string.sahasraraday),
        CalendarLegenda(R.drawable.ic_suneclipse, R.string.solareclipse),
        CalendarLegenda(R.drawable.ic_mooneclipse, R.string.moonclipse),
    )
    LegendaList(calendarLegenda = calendarLegenda)

}
@Composable
fun LegendaList(modifier: Modifier = Modifier, calendarLegenda: List<CalendarLegenda>) {
    // Caps the list at 1000 dp, while a shorter list takes only the height its rows need.
    LazyColumn(
        modifier = modifier
            .heightIn(max = 1000.dp)
            .fillMaxWidth()
            .padding(5.dp),
    ) {
        // Items are keyed by position, and each index reads its entry from the list.
        items(calendarLegenda.size) { index ->
            val legenda = calendarLegenda[index]
            // The description is stored as a string resource id and resolved to text here, because
            // LegendaCard takes a plain String.
            LegendaCard(
                img = legenda.img,
                legendaDescription = UiText.StringResource(legenda.description).asString()
            )
        }
    }
}
@Composable
fun LegendaCard(
    modifier: Modifier = Modifier,
    img: Int,
    legendaDescription: String
) {
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(start = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically){
        // A null contentDescription means screen readers skip the icon and read only the text
        // beside it.
        Image(
            painter = painterResource(img), // Use painterResource for drawable
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.topBarIcon)
        )
        // Extra padding around the text adds to the 10 dp gap that the row already puts between
        // the icon and the label.
        Text(legendaDescription, modifier = Modifier.padding(10.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium)
    }
}

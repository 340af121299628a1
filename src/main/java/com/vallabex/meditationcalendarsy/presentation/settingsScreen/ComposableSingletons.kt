/*
 * Keeps the settings screen's UI pieces as composable lambdas stored in fields of a nested object,
 * so each piece exists once and can be passed around as a value. The back icon and top-bar actions
 * fit top-bar slot types. The remaining fields use a LazyItemScope receiver, so they are meant to
 * be items of a lazy list. They are declared in this order: a divider, an FAQ card, a divider, a
 * privacy policy card, an attribution list and a final divider.
 */
package com.vallabex.meditationcalendarsy.presentation.settingsScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.QuestionMark
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.vallabex.meditationcalendarsy.R
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.component.ExpandableAttributionList
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.component.ExpandableCardFAQ
import com.vallabex.meditationcalendarsy.presentation.settingsScreen.component.PolicyCard

object ComposableSingletons {

    object SettingsScreenKt {

        /**
         * The icon size follows the theme's headlineSmall font: its sp value is reused as dp and
         * multiplied by 1.2, so a 24 sp headline gives a 28.8 dp icon. With a null
         * contentDescription, accessibility services treat the icon as decorative.
         */
        internal val backIcon: @Composable () -> Unit = {
                // Topbar icon
                Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null,
                    modifier = Modifier.size(MaterialTheme.typography.headlineSmall.fontSize.value.dp * 1.2f), tint = MaterialTheme.colorScheme.primary)
            }

        /**
         * The body is empty, so any RowScope slot given this lambda renders nothing.
         */
        internal val topBarActions: @Composable RowScope.() -> Unit = {
                // Topbar action
            }

        /**
         * Each divider field adds 12 dp above and below the line, and all three divider fields are
         * identical.
         */
        internal val topDivider: @Composable LazyItemScope.() -> Unit = {
                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            }

        /**
         * stringResource needs a composition, so these texts are resolved inside the lambda each
         * time it composes and follow the current locale; the "FAQ" title is a literal and does
         * not.
         */
        internal val faqCard: @Composable LazyItemScope.() -> Unit = {
                ExpandableCardFAQ(icon = Icons.Outlined.QuestionMark,
                    buttonTitle = "FAQ",
                    firstHeader = stringResource(R.string.issue_question),
                    firstInfo = stringResource(R.string.faq),
                    secondHeader = stringResource(R.string.widget_question),
                    secondInfo = stringResource(R.string.widget_info),
                    thirdHeader = stringResource(R.string.calendar_header),
                    thirdInfo = stringResource(R.string.calendar_info)
                )
            }

        internal val middleDivider: @Composable LazyItemScope.() -> Unit = {
                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            }

        /**
         * The button title, header and body text of the policy card all come from string
         * resources.
         */
        internal val policyCard: @Composable LazyItemScope.() -> Unit = {
                PolicyCard(icon = Icons.Outlined.Lock, buttonTitle = stringResource(R.string.privacy),
                    headerTitle = stringResource(R.string.ic_policy_title),
                    info = stringResource(R.string.privacy_policy))
            }

        /**
         * No arguments are passed, so the attribution content is set entirely inside
         * ExpandableAttributionList.
         */
        internal val attributionList: @Composable LazyItemScope.() -> Unit = {
                ExpandableAttributionList()
            }

        internal val bottomDivider: @Composable LazyItemScope.() -> Unit = {
                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            }
    }
}

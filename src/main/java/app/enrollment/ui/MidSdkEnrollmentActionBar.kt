/*
 * Draws the top app bar for enrollment screens, with a fixed primary background and a title in the
 * background color. It shows a back button and a menu button. Both buttons only pass their clicks
 * to the caller's lambdas, so navigation and menu behavior are decided outside this composable.
 */
package app.enrollment.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun MidSdkEnrollmentActionBar(
    title: String,
    subtitle: String,
    onNavigationClick: () -> Unit,
    onMenuClick: () -> Unit) {
    TopAppBar(
        backgroundColor = colorResource(
            id = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_primary_medium),
        title = {
            Text(
                text = title,
                color = colorResource(
                    id = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_background),
                modifier = Modifier.semantics {
                    // The subtitle is never drawn on screen. It reaches users only as the title's
                    // accessibility description.
                    contentDescription = subtitle
                },
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                // The icons in both buttons have null descriptions, so neither button carries a
                // spoken label of its own.
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onMenuClick) {
                Icon(imageVector = Icons.Default.Menu, contentDescription = null)
            }
        },
    )
}

/*
 * Sets composable content on the ComposeView found by id, doing nothing when the view is null or
 * no view matches.
 */
package app.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

fun View?.setComposeContent(id: Int, content: @Composable () -> Unit) =
    this?.findViewById<ComposeView>(id)?.setContent {
        content()
    }

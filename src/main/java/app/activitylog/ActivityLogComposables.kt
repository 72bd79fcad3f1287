/*
 * Exposes the activity log screen as a reusable composable content lambda.
 */
package app.activitylog

import androidx.compose.runtime.Composable
import app.activitylog2.ActivityLogScreen

internal object ActivityLogComposables {
    val content: @Composable () -> Unit = {
        ActivityLogScreen()
    }
}

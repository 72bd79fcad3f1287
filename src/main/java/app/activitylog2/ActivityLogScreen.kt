/*
 * Shows the activity log screen as a single header whose text is read from a string resource.
 */
package app.activitylog2

import activitylog.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.enrollment.ui.MidSdkTextHeader as MidTextHeaderText

@Composable
fun ActivityLogScreen() {
    MidTextHeaderText(
        text = stringResource(R.string.mid_wl_activity_log_screen_name)
    )
}

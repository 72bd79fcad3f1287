/*
 * Supplies composable snackbar content for a snackbar host, with an error-accent background and
 * background-colored text and action.
 */
package ui.snackbar

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.common.ui.R

object SnackbarComposables {
    /**
     * colorResource resolves the colors during composition, so they follow the current
     * configuration, such as night mode.
     */
    val snackbarContent =
        @Composable { snackbarData: SnackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                backgroundColor = colorResource(R.color.accent_error),
                contentColor = colorResource(R.color.background),
                actionColor = colorResource(R.color.background),
            )
        }
}

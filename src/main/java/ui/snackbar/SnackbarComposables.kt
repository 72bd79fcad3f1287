package ui.snackbar

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.common.ui.UiResourceIds

object SnackbarComposables {
    val snackbarContent =
        @Composable { snackbarData: SnackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                backgroundColor = colorResource(UiResourceIds.ColorRes.accent_error),
                contentColor = colorResource(UiResourceIds.ColorRes.background),
                actionColor = colorResource(UiResourceIds.ColorRes.background),
            )
        }
}

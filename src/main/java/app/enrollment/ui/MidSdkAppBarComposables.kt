/*
 * Supplies the app bar's menu icon as composable content: the menu drawable, tinted with the
 * background colour and described by the close string.
 */
package app.enrollment.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal object MidSdkAppBarComposables {
    val MenuIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_menu),
            stringResource(R.string.mid_sdk_close),
            tint = colorResource(R.color.mid_sdk_background)
        )
    }
}

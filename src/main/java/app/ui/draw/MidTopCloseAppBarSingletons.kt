/*
 * Holds one shared composable that draws the close icon, with a localized content description and
 * the background color as tint.
 */
package app.ui.draw

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.common.ui.R

/**
 * Stable Compose lambda used for the "Close" icon content in [MidTopCloseAppBar].
 */
public object MidTopCloseAppBarSingletons {
    /**
     * Created once with the object, so every caller receives this same lambda instance.
     */
    public val composable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.mid_wl_close),
            tint = colorResource(R.color.background),
        )
    }
}

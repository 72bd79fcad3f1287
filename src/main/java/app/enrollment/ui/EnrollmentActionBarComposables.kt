package app.enrollment.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal object EnrollmentActionBarComposables {
    /**
     * The material menu icon. The tint matches the background colour of the
     * other bar icons.
     */
    val MenuButtonContent: @Composable () -> Unit = {
        Icon(
            Icons.Default.Menu,
            stringResource(R.string.mid_sdk_menu_button_content_description),
            tint = colorResource(R.color.mid_sdk_background)
        )
    }

    /**
     * Same pattern as the menu button, with the back arrow. The content description names the
     * home-as-up button.
     */
    val HomeAsUpIconContent: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            stringResource(R.string.mid_sdk_home_as_up_btn_content_description),
            tint = colorResource(R.color.mid_sdk_background)
        )
    }
}

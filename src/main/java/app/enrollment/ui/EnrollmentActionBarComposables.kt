package app.enrollment.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal object EnrollmentActionBarComposables {
    /**
     * Painter built from Y.N_2 with X.a_2.a_3.a. The tint matches the background colour of the
     * other bar icons.
     */
    val MenuButtonContent: @Composable () -> Unit = {
        Icon(
            Y.N_2.a(X.a_2.a_3.a),
            stringResource(R.string.mid_sdk_menu_button_content_description),
            tint = colorResource(R.color.mid_sdk_background)
        )
    }

    /**
     * Same pattern as the menu button, but with Y.e_2. The content description names the
     * home-as-up button.
     */
    val HomeAsUpIconContent: @Composable () -> Unit = {
        Icon(
            Y.e_2.a(X.a_2.a_3.a),
            stringResource(R.string.mid_sdk_home_as_up_btn_content_description),
            tint = colorResource(R.color.mid_sdk_background)
        )
    }
}

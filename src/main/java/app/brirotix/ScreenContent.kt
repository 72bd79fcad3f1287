package app.brirotix

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Everything an ICAO error screen shows. Empty strings mark optional banner, extra text and
 * secondary button as absent; image and headerColor are resource ids.
 * Only title, image, header, description, buttonText and both actions are required. Other text
 * defaults to empty, and the secondary action does nothing.
 */
internal class ScreenContent(
    val title: String,
    @DrawableRes
    val image: Int,
    val header: String,
    @ColorRes
    val headerColor: Int = R.color.mid_sdk_palette_red,
    val description: String,
    val additionalDescription: String = "",
    val buttonText: String,
    val errorText: String = "",
    val buttonAction: () -> Unit,
    val toolbarAction: () -> Unit,
    val secondaryButtonText: String = "",
    val secondaryButtonAction: () -> Unit = {}
)

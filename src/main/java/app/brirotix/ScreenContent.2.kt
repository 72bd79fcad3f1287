package app.brirotix

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Everything an ICAO error screen shows. Empty strings mark optional banner, extra text and
 * secondary button as absent; image and headerColor are resource ids.
 */
class ScreenContent(
    val title: String,
    @DrawableRes val image: Int,
    val header: String,
    @ColorRes val headerColor: Int = 0,
    val description: String,
    val additionalDescription: String = "",
    val buttonText: String,
    val errorText: String = "",
    val buttonAction: () -> Unit,
    val toolbarAction: () -> Unit,
    val secondaryButtonText: String = "",
    val secondaryButtonAction: () -> Unit = {},
)

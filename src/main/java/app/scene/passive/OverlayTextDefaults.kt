/*
 * Mutable overlay text defaults: string and dimension resource ids and a color.
 */
package app.scene.passive

import android.graphics.Color
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.biometric.config.R

class OverlayTextDefaults {
    @StringRes
    var text: Int = R.string.default_overlay_text
    @DimenRes
    var textSize: Int = R.dimen.default_overlay_text_size
    /**
     * The six-digit form parses to an opaque ARGB int.
     */
    var textColor: Int = Color.parseColor("#101010")
}

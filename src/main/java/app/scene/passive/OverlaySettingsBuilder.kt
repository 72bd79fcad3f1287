package app.scene.passive

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import app.biometric.config.R

class OverlaySettingsBuilder {
    /**
     * Overlay is off until a state setter turns it on.
     */
    var showOverlay: Boolean = false
    @DrawableRes
    var imageRes: Int = R.drawable.ic_face_overlay
    @DimenRes
    var marginVertical: Int = R.dimen.default_face_overlay_vertical_padding
    @DimenRes
    var marginHorizontal: Int = R.dimen.default_face_overlay_horizontal_padding
    /**
     * Built from an empty createOverlayTextSettings block, so its text values come from that
     * builder's defaults.
     */
    var textSettings: OverlayTextSettings = createOverlayTextSettings {}
}

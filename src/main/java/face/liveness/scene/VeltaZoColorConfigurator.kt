package face.liveness.scene

import android.graphics.Color
import app.tilt.settings.ColorPalette

// Configures the color palette of the passive video scene
internal val VeltaZoColorConfigurator: ((ColorPalette) -> Unit) = {
    it.lightColor = Color.parseColor("")
    it.darkColor = Color.parseColor("")
}

package face.liveness.scene

import android.graphics.Color
import app.tilt.settings.ColorPalette

// Configures the color palette of the passive video scene
internal val VeltaZoColorConfigurator: ((ColorPalette) -> Unit) = {
    it.primaryColor = Color.parseColor("")
    it.secondaryColor = Color.parseColor("")
}

/*
 * Assigns parsed light and dark colors to the ColorPalette it receives.
 */
package face.liveness.scene

import android.graphics.Color
import app.tilt.settings.ColorPalette

internal val JoinThePointsColorConfigurator: ((ColorPalette) -> Unit) = {
    it.lightColor = Color.parseColor("")
    it.darkColor = Color.parseColor("")
}

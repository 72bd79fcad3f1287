/*
 * Mutable defaults that buildRectangleSettings copies into an immutable RectangleSettings after
 * its block runs.
 */
package app.finger.settings

import android.graphics.Color

class RectangleSettingsBuilder {
        var color: Int = Color.WHITE
        var strokeWidth: Float = 17f
        var cornerRadius: CornerRadiusSettings = buildCornerRadius { }
    }

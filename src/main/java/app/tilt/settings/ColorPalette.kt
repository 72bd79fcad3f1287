/*
 * Holds two mutable colour ints, light and dark, each parsed from a hex string.
 */
package app.tilt.settings

import android.graphics.Color

class ColorPalette {
    var lightColor = Color.parseColor("#38ddb8")

    var darkColor = Color.parseColor("#189482")
}

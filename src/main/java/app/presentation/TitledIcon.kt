package app.presentation

import android.graphics.drawable.Drawable

/**
 * Title and optional image shown for a [CaptureMrzScanningState].
 */
class TitledIcon(val title: String, val image: Drawable?)

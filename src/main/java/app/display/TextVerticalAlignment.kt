package app.display

import android.view.Gravity

/** The alignments a text element's properties may name; the gravity each gives. */
enum class TextVerticalAlignment(val align: Int) {
    DEFAULT(Gravity.TOP or Gravity.LEFT),
}

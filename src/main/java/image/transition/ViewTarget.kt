package image.transition

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

/**
 * A Target that also exposes its view and that view's current drawable.
 */
interface ViewTarget : Target {

        /** The view associated with this target. */
        val view: View

        /** The current drawable associated with the view. */
        val drawable: Drawable?
}

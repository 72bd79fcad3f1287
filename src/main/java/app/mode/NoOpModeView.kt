/*
 * Mode that attaches nothing; bindMode treats it as a signal to clear the container.
 */
package app.mode

import android.view.ViewGroup

class NoOpModeView : ModeView {
    override fun attach(container: ViewGroup) {
        // no-op
    }
}

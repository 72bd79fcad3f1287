/*
 * Binding adapter for mid:mode: a NoOpModeView empties the ModeContainer, and any other mode is
 * attached only when its class differs.
 */
package app.mode

import androidx.databinding.BindingAdapter

@BindingAdapter("mid:mode")
fun bindMode(container: ModeContainer, mode: ModeView) {
    if (mode is NoOpModeView) {
        container.removeAllViews()
        // Clearing this means a later mode of the earlier class gets attached again.
        container.currentMode = null
    } else {
        if (container.currentMode == null || container.currentMode != mode::class.java) {
            container.currentMode = mode::class.java
            container.removeAllViews()
            mode.attach(container)
        }
    }
}

/*
 * Pairs a visibility flag with a label; the hidden object fixes false and an empty label.
 */
package app.credentials.cancel

sealed class RenderStatus(val visible: Boolean, val label: String) {
    class VisibleRenderStatus(val isVisible: Boolean, val label2: String) :
        RenderStatus(isVisible, label2)

    object HiddenRenderStatus : RenderStatus(false, "")
}

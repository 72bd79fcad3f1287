/*
 * Contract for a mode that adds its own views to a container.
 */
package app.mode

interface ModeView {
    fun attach(container: android.view.ViewGroup)
}

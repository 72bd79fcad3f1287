/*
 * Adapts a click callback to a Function0 that forwards every invoke.
 */
package app.dordevik.compose

internal class CallbackLambda(
    private val onClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onClick.invoke()
    }
}

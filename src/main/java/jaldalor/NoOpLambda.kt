/*
 * A callback that does nothing; the preview passes it as onDismiss.
 */
package jaldalor

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}

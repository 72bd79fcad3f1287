/*
 * Suspend callback that casts its receiver to FaceCaptureController and initializes it; any other
 * receiver makes the cast throw.
 */
package face

class SetupAdapterReference(private val receiver : Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        (receiver as FaceCaptureController).initialize()
    }
}

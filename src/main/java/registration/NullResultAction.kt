/*
 * Singleton no-argument function whose invoke always returns null.
 */
package registration

public object NullResultAction : Function0<Nothing?> {
    public override fun invoke() : Nothing? {
        return null
    }
}

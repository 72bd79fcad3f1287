/*
 * Process-wide mutable activation status, starting as NOT_ACTIVATED and exposed as a Java static
 * field.
 */
package security.state

object ActivationState {
    @JvmField
    var activationState: String = "NOT_ACTIVATED"
}

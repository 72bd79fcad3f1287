/*
 * Holds an AccessibilityProvider for callers; its companion object declares no members.
 */
package accessibility

class AccessibilityController(
    val provider: AccessibilityProvider
) {
    companion object {
    }
}

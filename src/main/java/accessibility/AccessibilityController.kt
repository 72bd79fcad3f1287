package accessibility

class AccessibilityController(
    private val midAccessibilityProvider: AccessibilityProvider
) {
    companion object {
    }
}

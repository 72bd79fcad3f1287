package accessibility

import android.view.accessibility.AccessibilityManager

sealed class AccessibilityState {
    class Enabled(val accessibilityManager: AccessibilityManager) : AccessibilityState()
    object Disabled : AccessibilityState()
}

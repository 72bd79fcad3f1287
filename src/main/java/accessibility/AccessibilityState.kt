package accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

sealed class AccessibilityState {
    class Enabled(val accessibilityManager: AccessibilityManager) : AccessibilityState()
    object Disabled : AccessibilityState()
}

/**
 * The accessibility service's state for this context: [AccessibilityState.Enabled] with the system's
 * [AccessibilityManager] when the context has one, else [AccessibilityState.Disabled]; whether a
 * service is switched on is the manager's isEnabled, which the readers check themselves.
 */
val Context.accessibilityState: AccessibilityState
    get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
        ?.let { AccessibilityState.Enabled(it) }
        ?: AccessibilityState.Disabled

/*
 * Builds an AccessibilityAnnouncer only when the platform accessibility service exists and reports
 * itself enabled; otherwise getReader returns null. The companion factory wires the check to an
 * application context.
 */
package face.feedback

import accessibility.AccessibilityAnnouncer
import app.accessibility.AccessibilityEnabledCheck
import accessibility.AccessibilityState
import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityReaderProvider(
    private val accessibilityProvider: AccessibilityEnabledCheck,
) {
    fun getReader(): AccessibilityAnnouncer? {
        val service = accessibilityProvider.context.getSystemService("accessibility")
        // A missing service maps to Disabled; a present one is cast to AccessibilityManager and
        // wrapped as Enabled.
        val state: AccessibilityState = if (service != null) {
            AccessibilityState.Enabled(service as AccessibilityManager)
        } else {
            AccessibilityState.Disabled
        }
        return when (state) {
            is AccessibilityState.Enabled -> if (state.accessibilityManager.isEnabled) {
                AccessibilityAnnouncer(state.accessibilityManager)
            } else {
                null
            }
            AccessibilityState.Disabled -> null
        }
    }

    companion object ReaderProviderFactory {
        fun create(applicationContext: Context) = AccessibilityReaderProvider(
            accessibilityProvider = AccessibilityEnabledCheck(
                context = applicationContext
            )
        )
    }
}

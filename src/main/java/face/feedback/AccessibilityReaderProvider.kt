package face.feedback

import accessibility.AccessibilityAnnouncer
import app.accessibility.AccessibilityEnabledCheck
import app.accessibility.AccessibilityState
import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityReaderProvider(
    private val accessibilityProvider: AccessibilityEnabledCheck,
) {
    fun getReader(): AccessibilityAnnouncer? {
        val service = accessibilityProvider.context.getSystemService("accessibility")
        val state: AccessibilityState = if (service != null) {
            AccessibilityState.Available(service as AccessibilityManager)
        } else {
            AccessibilityState.Unavailable
        }
        return when (state) {
            is AccessibilityState.Available -> if (state.manager.isEnabled) {
                AccessibilityAnnouncer(state.manager)
            } else {
                null
            }
            AccessibilityState.Unavailable -> null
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

/*
 * Sends spoken announcements: each call builds an accessibility event of type TYPE_ANNOUNCEMENT,
 * adds the given text and hands the event to the injected AccessibilityManager.
 */
package accessibility

import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityAnnouncer(private val accessibilityManager: AccessibilityManager) {
    fun announce(text: String) {
        // From API 30 the event is created with its constructor; older releases use the obtain()
        // factory instead.
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent()
        } else {
            AccessibilityEvent.obtain()
        }
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.text.add(text)
        accessibilityManager.sendAccessibilityEvent(event)
    }
}

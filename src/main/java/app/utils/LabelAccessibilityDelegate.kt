/*
 * An accessibility delegate that keeps the default node info and adds a click action carrying a
 * custom label, so accessibility services announce that label.
 */
package app.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class LabelAccessibilityDelegate(private val label: String) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, info)
        // Announces the click action with the given label.
        val nodeInfo = AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, label)
        info.addAction(nodeInfo)
    }
}

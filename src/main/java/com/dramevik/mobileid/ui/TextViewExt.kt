/*
 * Sets a TextView's text, replaces its content description only when one is given, then sends a
 * focused accessibility event.
 */
package com.dramevik.mobileid.ui

import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

fun TextView.setTextWithAnnouncement(text: String, description: String? = null) {
    this.text = text

    if (description != null) {
        this.contentDescription = description
    }
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/*
 * Gives a view a delegate that announces its click action with a label.
 */
@file:JvmName("AccessibilityUtilsKt")

package app.utils

import android.view.View

fun View.setAccessibilityLabel(label: String) {
    accessibilityDelegate = LabelAccessibilityDelegate(label)
}

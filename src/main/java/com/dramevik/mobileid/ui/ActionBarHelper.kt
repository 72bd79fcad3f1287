/*
 * Configures a support action bar to show only a custom view inflated from the given layout
 * resource.
 */
package com.dramevik.mobileid.ui

import androidx.appcompat.app.ActionBar
import androidx.annotation.LayoutRes

fun setupActionBar(actionBar: ActionBar, @LayoutRes layoutRes: Int) {
    actionBar.apply {
        setDisplayOptions(
            ActionBar.DISPLAY_SHOW_CUSTOM
        )
        setDisplayShowCustomEnabled(true)
        setCustomView(layoutRes)
    }
}

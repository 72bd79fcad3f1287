package com.dramevik.mobileid.ui

import androidx.appcompat.app.ActionBar
import k.LayoutRes

fun setupActionBar(actionBar: ActionBar, @LayoutRes layoutRes: Int) {
    actionBar.apply {
        X(
            ActionBar.DISPLAY_SHOW_CUSTOM
        )
        Z(true)
        S(layoutRes)
    }
}

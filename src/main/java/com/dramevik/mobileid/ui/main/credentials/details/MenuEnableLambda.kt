package com.dramevik.mobileid.ui.main.credentials.details

import android.view.Menu
import androidx.core.view.children
import kotlin.jvm.internal.Lambda

/**
 * Enables every menu item when the flag is false and disables them when it is true.
 */
class MenuEnableLambda(private val menu: Menu) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    /**
     * A true flag disables every item and false re-enables them; an empty menu is left unchanged.
     */
    override fun invoke(isHidden: Boolean) {
        menu.children.forEach { it.isEnabled = !isHidden }
    }
}

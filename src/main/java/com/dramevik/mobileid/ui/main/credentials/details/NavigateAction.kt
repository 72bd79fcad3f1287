/*
 * Navigates away from the details fragment through EventBinder, using action-only directions with
 * no arguments built from a fixed resource id; the Unit argument is ignored.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import navigation.EventBinder
import navigation.NavigationCommand
import androidx.navigation.ActionOnlyNavDirections
import kotlin.jvm.internal.Lambda

class NavigateAction(
    private val fragment: DocumentDetailsFragment,
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val directions = ActionOnlyNavDirections(2131297684)
        EventBinder.navigate(fragment, NavigationCommand.ToDirections(directions))
    }
}

/*
 * Decides what the back button does in MainActivity. If the user is on the top-level graph and the
 * last fragment's child back stack holds exactly one entry, it closes the whole task. Otherwise it
 * pops the navigation back stack.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavGraph.Companion.findStartDestination

internal class BackPressCallback(
    private val activity: MainActivity,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() = handleBackPress()

    private fun handleBackPress() {
        activity.run {
            // This is true only when the current destination's parent graph starts at the root
            // graph's resolved start destination. A null destination or parent gives false.
            val isTopDestination = navController.currentDestination
                ?.parent
                ?.let { parent ->
                    val rootNavStartDestinationId =
                        navController.graph.findStartDestination().id
                    parent.startDestinationId == rootNavStartDestinationId
                } == true
            val hasHiddenInboundMessageDialog =
                supportFragmentManager.fragments.lastOrNull()?.childFragmentManager?.backStackEntryCount == 1
            // Both conditions are needed. If either is false, the back press only pops navigation.
            if (isTopDestination && hasHiddenInboundMessageDialog) {
                finishAffinity()
            } else {
                navController.popBackStack()
            }
        }
    }
}

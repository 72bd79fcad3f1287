/*
 * Suspend wrapper that asks the controller to open DalviRiaActivity without extras. The activity's
 * continue flag then defaults to false, so it loads the start graph.
 */
package com.dramevik.mobileid.ui.dalviria

import navigation.NavigationCommand

/**
 * Navigates to [DalviRiaActivity] to start the migration.
 */
class NavigateWithMigrationStartLambda(private val controller: DalviRiaController) {
    suspend operator fun invoke() {
        controller.navigate(
            NavigationCommand.ActivityNavigation(
                DalviRiaActivity::class.java,
                true,
            )
        )
    }
}

/*
 * Wraps one navigation request so callers can invoke it as a suspend function. The request opens
 * DalviRiaActivity with the continue flag set, so the activity loads the continuation graph.
 */
package com.dramevik.mobileid.ui.dalviria

import navigation.NavigationCommand

/**
 * Navigates to [DalviRiaActivity] with the continue-migration flag set.
 */
class NavigateWithMigrationContinuationLambda (private val controller: DalviRiaController) {
    suspend operator fun invoke() {
        // The map key is the same constant DalviRiaActivity reads in onCreate, which keeps sender
        // and receiver in step.
        controller.navigate(
            NavigationCommand.ActivityNavigation(
                DalviRiaActivity::class.java,
                true,
                mapOf(
                    Pair(DalviRiaActivity.CONTINUE_MIGRATION_EXTRA, true),
                )
            )
        )
    }
}

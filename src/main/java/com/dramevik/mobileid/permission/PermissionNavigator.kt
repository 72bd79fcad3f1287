package com.dramevik.mobileid.permission

import settings.SettingsHandler

/**
 * Interface for handling navigation actions related to permissions
 */
interface PermissionNavigator {
    /**
     * Settings handler created for the activity
     */
    val activityHolder: SettingsHandler

    /**
     * Opens the appropriate error screen based on permission type
     */
    fun openErrorScreen()
}

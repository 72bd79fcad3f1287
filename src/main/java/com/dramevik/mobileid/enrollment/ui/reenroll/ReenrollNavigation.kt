/*
 * Builds navigation directions that open an error dialog for a given tag and type. The companion
 * function is called without creating an instance.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigator

class ReenrollNavigation {

    companion object {
        fun errorDialogDirections(tag: String, type: ErrorDialogType): NavDirections =
            ErrorDialogNavigator.Directions(tag, type)
    }
}

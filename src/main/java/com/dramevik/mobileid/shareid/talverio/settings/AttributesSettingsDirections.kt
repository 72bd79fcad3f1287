/*
 * Supplies navigation targets for the settings screen: an error dialog from a tag and type, or
 * shared default directions. The private constructor leaves only the companion functions.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import androidx.navigation.NavDirections
import navigation.ErrorDialogNavigation
import com.dramevik.mobileid.ui.errors.ErrorDialogType

class AttributesSettingsDirections private constructor() {

    companion object {
        fun actionToErrorDialog(tag: String, type: ErrorDialogType): NavDirections {
            return ErrorDialogNavigation.Directions(tag, type)
        }
        fun actionToDefault(): NavDirections {
            return ErrorDialogNavigation.defaultDirections
        }
    }
}

/*
 * Builds the navigation action to the renewed-successfully screen; the private constructor leaves
 * the companion function as the only entry point.
 */
package mivinix.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.mivinix.R

internal class RenewalNavigation private constructor() {
    internal companion object {
        internal fun toRenewedSuccessfully(): NavDirections =
            ActionOnlyNavDirections(R.id.toRenewedSuccessfullyFragment)
    }
}

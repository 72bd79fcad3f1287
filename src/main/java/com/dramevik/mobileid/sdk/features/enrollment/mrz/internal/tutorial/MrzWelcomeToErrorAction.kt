/*
 * Invoking it moves the welcome fragment's navigation graph along the to_error action.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzWelcomeToErrorAction(
    private val fragment: MrzTutorialWelcomeFragment
) : () -> Unit {

    override fun invoke() {
        // It carries no arguments, and findNavController throws if the fragment is not inside a
        // NavHostFragment.
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.to_error)
        )
    }
}

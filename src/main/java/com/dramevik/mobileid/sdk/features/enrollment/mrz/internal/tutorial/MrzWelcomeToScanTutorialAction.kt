/*
 * Invoking it moves the welcome fragment's navigation graph along the to_scan_document_tutorial
 * action.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzWelcomeToScanTutorialAction(
    private val fragment: MrzTutorialWelcomeFragment
) : () -> Unit {

    override fun invoke() {
        // The action id is resolved from the current destination, so navigate throws if that
        // destination does not define it.
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.to_scan_document_tutorial)
        )
    }
}

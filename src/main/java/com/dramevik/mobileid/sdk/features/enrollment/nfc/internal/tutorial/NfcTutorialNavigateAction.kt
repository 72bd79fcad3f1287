/*
 * Navigates from the NFC tutorial to the capture dialog, passing the chosen NFC location and the
 * fragment's own renew token.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

internal class NfcTutorialNavigateAction(
    private val fragment: NfcTutorialFragment,
    private val location: NfcLocation,
    private val navArgs: NavArgsLazy<NfcTutorialFragmentArgs>,
) : () -> Unit {
    override fun invoke() {
        // navArgs.value is read only when the action runs, so the arguments are resolved at click
        // time.
        fragment.findNavController().navigate(
            NfcTutorialFragmentDirections.ToNfcCaptureDialog(nfcLocation = location, renewToken = navArgs.value.renewToken),
        )
    }
}

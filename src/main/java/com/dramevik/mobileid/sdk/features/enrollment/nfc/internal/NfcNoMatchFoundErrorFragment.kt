/*
 * Shows the error screen for an enrollment that ended with no match found, as a Compose view that
 * hands one ScreenContent to BriroTix. The retry and toolbar actions each receive this fragment.
 * The system back button does not navigate back; it reports completion to the injected
 * NfcEnrollmentListener.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentListener
import app.nfc.enrollment.NfcNoMatchFoundBackAction
import app.nfc.enrollment.NfcNoMatchFoundRetryAction
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Screen is shown when enrollment has finished with No Match Found error.
 */

internal class NfcNoMatchFoundErrorFragment : Fragment(), KoinComponent {

    /**
     * `by inject()` is lazy, so the listener is only looked up on first use, here the first back
     * press, and the Koin container must be ready by then.
     */
    internal val viewModel: NfcEnrollmentListener by inject()

    /**
     * Routes this component's Koin lookups to the container held in DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a recreated view adds a fresh one instead of stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back ends the flow through the listener instead of popping to the previous screen.
            viewModel.onComplete()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so its
            // lifetime matches the view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_nfc_error_no_match_found_header),
                        description = getString(R.string.mid_sdk_icao_nfc_error_no_match_found_description),
                        buttonText = getString(R.string.mid_sdk_nfc_error_restart_enrollment),
                        buttonAction = NfcNoMatchFoundRetryAction(this@NfcNoMatchFoundErrorFragment),
                        toolbarAction = NfcNoMatchFoundBackAction(this@NfcNoMatchFoundErrorFragment)
                    )
                )
            }
        }
    }
}

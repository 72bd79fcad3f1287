/*
 * Shows an NFC enrollment error screen with a "try again" button, drawn with Compose inside a
 * Fragment. Dependencies resolve through the Koin instance held by DependenciesStore instead of a
 * global one. Pressing system back tells the injected listener the flow is complete. The error
 * code comes from the navigation arguments and is shown as the reference text. The button and
 * toolbar actions both receive this fragment.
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
import androidx.navigation.fragment.navArgs
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.enrollment.NfcIssuesWithRestartAction
import app.nfc.enrollment.NfcIssuesWithRestartBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentListener
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class NfcIssuesWithRestartErrorFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily on first access through the overridden getKoin, so
     * DependenciesStore.koinProp must be ready before back is pressed.
     */
    internal val viewModel: NfcEnrollmentListener by inject()

    /**
     * Overriding this sends every inject() call in this class to the DependenciesStore container.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one; while active it replaces the default back
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.onComplete()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than the
            // window's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reads the fragment arguments through
                // NfcIssuesWithRestartErrorFragmentArgs.fromBundle, which throws if errorCode is
                // missing or null.
                val args: NfcIssuesWithRestartErrorFragmentArgs by navArgs()
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_nfc_error_single_issue_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_nfc_error_single_issue_description),
                        errorText = getString(R.string.mid_sdk_nfc_reference_error, args.errorCode),
                        buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
                        buttonAction = NfcIssuesWithRestartAction(this@NfcIssuesWithRestartErrorFragment),
                        toolbarAction = NfcIssuesWithRestartBackAction(this@NfcIssuesWithRestartErrorFragment),
                    ),
                )
            }
        }
    }
}

/*
 * Shows an NFC issues error screen in Compose by handing BriroTix a ScreenContent built from fixed
 * strings, an image and the errorCode taken from the navigation arguments. The fragment is its own
 * Koin component, so its injections resolve from DependenciesStore. Back presses are intercepted
 * to open a CancelEnrollmentDialog. The button and toolbar actions are objects built from this
 * fragment.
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
import enrollment.nfc.api.NfcEnrollmentListener
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import app.nfc.enrollment.NfcIssuesBackAction
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.navigation.NfcIssuesErrorNavigation
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.enrollment.ui.CancelEnrollmentDialog

class NfcIssuesErrorFragment : Fragment(), KoinComponent {

    internal val dependency: NfcEnrollmentListener by inject()

    /**
     * Makes every inject() in this class resolve from DependenciesStore.koinProp rather than the
     * global Koin instance.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed with each destroyed view rather
        // than piling up when the view is recreated. While it is enabled, it replaces the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(requireContext(), NfcIssuesErrorLambda(this@NfcIssuesErrorFragment)).create().show()
        }

        return ComposeView(requireContext()).apply {

            // Disposes the composition when the fragment's view lifecycle ends, not when the
            // ComposeView leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // navArgs is lazy: the first read of args.value, in errorText below, parses the
                // arguments Bundle through fromBundle and throws if a required key is missing.
                val args = navArgs<NfcIssuesErrorFragmentArgs>()

                BriroTix(
                    ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_nfc_error_issues_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_nfc_error_issues_description),
                        additionalDescription = getString(R.string.mid_sdk_icao_nfc_error_issues_additional_description),
                        buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
                        errorText = getString(R.string.mid_sdk_nfc_reference_error, args.value.errorCode),
                        buttonAction = NfcIssuesErrorNavigation(this@NfcIssuesErrorFragment, args),
                        toolbarAction = NfcIssuesBackAction(this@NfcIssuesErrorFragment)
                    )
                )
            }
        }
    }
}

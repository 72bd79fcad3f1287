/*
 * Shows a full-screen error page built with Compose, whose reference text carries the error code
 * passed in the navigation arguments. Its dependencies are resolved lazily from the Koin instance
 * in DependenciesStore. The system back press and the secondary button hand control to the
 * injected NfcEnrollmentListener through onComplete() and restart(). The primary button and
 * toolbar actions are objects that receive this fragment.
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
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import enrollment.nfc.api.NfcEnrollmentListener
import app.accessibility.Navigator
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import app.config5.SettingsProvider
import app.nfc.enrollment.NfcFailedCaptureBackAction
import app.nfc.enrollment.NfcFailedCaptureRetryAction

internal class NfcFailedCaptureErrorFragment : Fragment(), KoinComponent {
    internal val viewModel: NfcEnrollmentListener by inject()
    internal val settingsProvider: SettingsProvider by inject()
    /**
     * Resolved lazily on first access with the hosting activity as a parameter, so it must not be
     * read before the fragment is attached, or requireActivity() throws.
     */
    internal val navigator: Navigator by inject { parametersOf(requireActivity()) }

    // Dependencies come from the SDK's own Koin instance, not the global one
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is scoped to the view lifecycle, so it is removed when the view is
        // destroyed. A recreated view therefore registers a fresh callback rather than stacking
        // duplicates, and back finishes through onComplete() instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onComplete() }
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than on window
            // detach, which matches the callback registered above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The arguments are parsed from the fragment's arguments Bundle via
                // NfcFailedCaptureErrorFragmentArgs.fromBundle, which throws
                // IllegalArgumentException if errorCode is absent or null.
                val args: NfcFailedCaptureErrorFragmentArgs by navArgs()
                // errorCode is inserted as the format argument of the reference string. For
                // example, a code of "E12" appears inside that message.
                BriroTix(
                    ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_description),
                        errorText = getString(R.string.mid_sdk_nfc_reference_error, args.errorCode),
                        buttonText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_get_support),
                        buttonAction = NfcFailedCaptureRetryAction(this@NfcFailedCaptureErrorFragment),
                        toolbarAction = NfcFailedCaptureBackAction(this@NfcFailedCaptureErrorFragment),
                        secondaryButtonText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_restart),
                        secondaryButtonAction = { viewModel.restart() }
                    )
                )
            }
        }
    }
}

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

internal class NfcFailedCaptureErrorFragment : Fragment(), KoinComponent {
    internal val viewModel: NfcEnrollmentListener by inject()
    private val service: SettingsProvider by inject()
    /**
     * The navigator is built with the hosting activity, so it can only be resolved after the
     * fragment is attached.
     */
    private val repository: Navigator by inject { parametersOf(requireActivity()) }

    // Dependencies come from the SDK's own Koin instance, not the global one
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press ends the flow through onComplete rather than popping this screen; tying the
        // callback to viewLifecycleOwner removes it when the view is destroyed, so a recreated
        // view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onComplete() }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle instead of on window
            // detach, so it survives transitions while the fragment is still alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // errorCode is required, so reading args throws IllegalArgumentException if the
                // screen was reached without it.
                val args: NfcFailedCaptureErrorFragmentArgs by navArgs()
                // Restart, get support and back only forward to the listener; this screen does not
                // navigate by itself.
                ScreenContent(
                    BriroTix(
                        message = getString(R.string.mid_sdk_nfc_error_title),
                        icon = R.drawable.ic_sad_guy,
                        primaryText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_header),
                        primaryTextColor = R.color.mid_sdk_black_90,
                        secondaryText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_description),
                        error = getString(R.string.mid_sdk_nfc_reference_error, args.errorCode),
                        primaryButtonText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_get_support),
                        onPrimaryButtonClick = { viewModel.onGetSupport() },
                        onBackButtonClick = { viewModel.onBack() },
                        rightButtonText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_restart),
                        onRightButtonClick = { viewModel.onRestart() }
                    )
                )
            }
        }
    }
}

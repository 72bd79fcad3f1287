/*
 * Shows an error screen built from the device-not-supported strings, drawn with Compose inside
 * this Fragment's view. The NfcEnrollmentListener comes from the Koin container in
 * DependenciesStore. A system back press ends the flow through that listener's onComplete, while
 * the screen's button and toolbar actions are handed this fragment.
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
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.enrollment.DeviceNotSupportedBackAction
import app.nfc.enrollment.DeviceNotSupportedDismissAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentListener
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class DeviceNotSupportedErrorFragment : Fragment(), KoinComponent {

    private val navigator: NfcEnrollmentListener by inject()

    /**
     * Because the class is a KoinComponent, this override makes the lazy navigator lookup resolve
     * from DependenciesStore's container.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to viewLifecycleOwner, the callback is removed when the view is destroyed, so
        // recreating the view doesn't stack duplicate back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigator.onComplete()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BriroTix(
                    ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_nfc_error_device_not_supported_header),
                        description = getString(R.string.mid_sdk_icao_nfc_error_device_not_supported_description),
                        buttonText = getString(R.string.mid_sdk_nfc_error_okay),
                        buttonAction = DeviceNotSupportedBackAction(this@DeviceNotSupportedErrorFragment),
                        toolbarAction = DeviceNotSupportedDismissAction(this@DeviceNotSupportedErrorFragment)
                    )
                )
            }
        }
    }
}

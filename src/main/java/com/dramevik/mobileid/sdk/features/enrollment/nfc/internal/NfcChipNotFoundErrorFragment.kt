/*
 * Shows the error screen for an NFC chip that was not found, drawn in Compose through BriroTix
 * with a try-again button and a toolbar action. A back-press callback tied to the view lifecycle
 * opens the cancel-enrollment confirmation instead of letting back leave the screen. The try-again
 * button hands its navigation the fragment's arguments, which are read only when navigation
 * happens. Lookups made through KoinComponent resolve against DependenciesStore.koinProp.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.nfc.enrollment.NfcChipNotFoundBackAction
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
import enrollment.nfc.api.NfcEnrollmentListener
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.navigation.NfcChipNotFoundErrorNavigation
import org.koin.android.ext.android.inject

class NfcChipNotFoundErrorFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily, on first access, not when the fragment is created.
     */
    internal val enrollmentInteractionListener: NfcEnrollmentListener by inject()

    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = NfcChipNotFoundErrorFragmentBackHandler(this)
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree that hosts it, so
            // the composition ends with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Handed over unevaluated, the arguments are read only when navigating.
                val optionsArgs = navArgs<NfcChipNotFoundErrorFragmentArgs>()
                val onBackAction = NfcChipNotFoundBackAction(this@NfcChipNotFoundErrorFragment)
                // The try-again button runs this navigation, and the toolbar runs onBackAction.
                val navigation = NfcChipNotFoundErrorNavigation(this@NfcChipNotFoundErrorFragment, optionsArgs)

                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_nfc_error_chip_not_found_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_nfc_error_chip_not_found_header_description),
                        buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
                        buttonAction = navigation,
                        toolbarAction = onBackAction,
                    )
                )
            }
        }
    }
}

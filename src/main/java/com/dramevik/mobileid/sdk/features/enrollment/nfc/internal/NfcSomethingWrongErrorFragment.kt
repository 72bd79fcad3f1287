/*
 * Shows the "something went wrong" NFC enrollment error screen as Compose content hosted in a
 * Fragment. Back presses open a cancel-enrollment confirmation dialog, while the try-again button
 * and toolbar action go to handler objects that receive this fragment. The navigation arguments
 * are built lazily, and dependencies come from the Koin container kept in DependenciesStore.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.enrollment.ui.CancelEnrollmentDialog
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.enrollment.SomethingWrongBackAction
import app.nfc.navigation.NfcArgsLazy
import app.nfc.navigation.NfcSomethingWrongErrorNavigation
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentListener
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NfcSomethingWrongErrorFragment : Fragment(), KoinComponent {

    /**
     * The inject delegate is lazy, so the listener is looked up on first access of this property,
     * not when the fragment is created.
     */
    internal val lazyDependency: NfcEnrollmentListener by inject()

    /**
     * Makes KoinComponent lookups from this class use the container held by DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is registered enabled (true), so it intercepts back presses while the view
        // is started; it is tied to the view lifecycle and removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            CancelEnrollmentDialog(requireContext(), NfcSomethingWrongErrorLambda(this@NfcSomethingWrongErrorFragment)).create().show()
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so detaching the
            // ComposeView alone does not tear the UI down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // NavArgsLazy builds the args from the Bundle that NfcArgsLazy supplies only when
                // its value is first read, so a missing argument fails then and not while
                // composing.
                val args = NavArgsLazy(
                    NfcSomethingWrongErrorFragmentArgs::class,
                    NfcArgsLazy(this@NfcSomethingWrongErrorFragment)
                )
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_nfc_error_something_wrong_header),
                        description = getString(R.string.mid_sdk_icao_nfc_error_something_wrong_description),
                        buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
                        buttonAction = NfcSomethingWrongErrorNavigation(this@NfcSomethingWrongErrorFragment, args),
                        toolbarAction = SomethingWrongBackAction(this@NfcSomethingWrongErrorFragment)
                    ),
                )
            }
        }
    }
}

/*
 * Shows the NFC enrollment error screen that offers a restart, rendering it in Compose through
 * BriroTix with a ScreenContent of fixed strings and an error image. Both the button action and
 * the toolbar action receive the fragment itself, and the companion's viewModelOf exposes the
 * lazily resolved NfcEnrollmentListener to code that holds the fragment. Koin lookups use
 * DependenciesStore.koinProp instead of a default global instance.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.enrollment.SomethingWrongRestartAction
import app.nfc.enrollment.SomethingWrongRestartTapAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentListener

internal class NfcSomethingWrongWithRestartErrorFragment : Fragment(),
    org.koin.core.component.KoinComponent {
    // Resolved on first use from the Koin scope of this fragment
    private val lazyViewModel: Lazy<NfcEnrollmentListener> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolution happens on first access of value, and SYNCHRONIZED makes concurrent first
        // accesses resolve only once.
        getKoinScope().get(NfcEnrollmentListener::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view's lifecycle rather than the fragment's, so
        // each onCreateView builds a new one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BriroTix(
                screenContent = ScreenContent(
                    title = getString(R.string.mid_sdk_nfc_error_title),
                    image = R.drawable.ic_error,
                    header = getString(R.string.mid_sdk_icao_nfc_error_something_wrong_header),
                    description = getString(R.string.mid_sdk_icao_nfc_error_something_wrong_restart_enrollment_description),
                    buttonText = getString(R.string.mid_sdk_nfc_error_restart_enrollment),
                    buttonAction = SomethingWrongRestartAction(this@NfcSomethingWrongWithRestartErrorFragment),
                    toolbarAction = SomethingWrongRestartTapAction(this@NfcSomethingWrongWithRestartErrorFragment),
                ),
            )
        }
    }

    /**
     * Overriding getKoin makes every lookup through this fragment, including getKoinScope above,
     * use the store's Koin instance.
     */
    override fun getKoin(): org.koin.core.Koin = DependenciesStore.koinProp

    companion object {
        /**
         * The first call here triggers the Koin lookup; later calls return the same instance.
         */
        fun viewModelOf(fragment: NfcSomethingWrongWithRestartErrorFragment) = fragment.lazyViewModel.value
    }
}

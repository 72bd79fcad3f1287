/*
 * Shows a Compose no-connection error screen in the MRZ enrollment flow. System back opens a
 * cancel-enrollment dialog, while the screen's toolbar and button actions go to a back callback
 * and a navigator; each of the three is built around this fragment.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import app.enrollment.ui.CancelEnrollmentDialog
import app.brirotix.BriroTixActions
import app.brirotix.NoConnectionBriroTix
import di.DependenciesStore
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import mrz.flow.NoConnectionBackCallback
import draroren.EnrollmentController
import navigation4.MrzNoConnectionErrorNavigator

/**
 * Error screen shown during MRZ enrollment when there is no connection.
 */
internal class MrzNoConnectionErrorFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily on first access, from the Koin instance returned by getKoin below.
     */
    internal val controller: EnrollmentController by inject()

    // Dependencies are resolved from the SDK's own Koin instance.
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed and
        // registered again on each onCreateView, without stacking duplicates.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
            ) {
                CancelEnrollmentDialog(
                    requireContext(),
                    MrzNoConnectionRetryHandler(this@MrzNoConnectionErrorFragment)
                )
                    .create()
                    .show()
            }

        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle ends, even while the
            // fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NoConnectionBriroTix(
                    BriroTixActions(
                        toolbarAction = NoConnectionBackCallback(this@MrzNoConnectionErrorFragment),
                        buttonAction = MrzNoConnectionErrorNavigator(this@MrzNoConnectionErrorFragment)
                    )
                )
            }
        }
    }
}

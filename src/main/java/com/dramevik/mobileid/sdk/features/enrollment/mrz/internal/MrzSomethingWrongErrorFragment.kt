/*
 * Shows the MRZ "something wrong" error screen with Compose inside a fragment. onCreateView
 * registers a back-press callback that opens a CancelEnrollmentDialog. It then returns a
 * ComposeView that renders BriroTix with a title, an image, a header, a description and a
 * try-again button. The button and toolbar actions receive this fragment. The dialog gets a
 * MrzSomethingWrongRetryHandler, which reaches the injected viewModel. Dependencies come from the
 * Koin instance held in DependenciesStore.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import di.DependenciesStore
import app.enrollment.ui.CancelEnrollmentDialog
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import draroren.EnrollmentController
import mrz.flow.SomethingWrongBackCallback
import navigation4.MrzSomethingWrongErrorNavigator
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class MrzSomethingWrongErrorFragment : Fragment(), KoinComponent {

    /**
     * Koin resolves this lazily, so it is created on first access rather than when the fragment is
     * constructed.
     */
    internal val viewModel: EnrollmentController by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press opens the cancel-enrollment dialog
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is registered with viewLifecycleOwner, so it is removed once the view
            // is destroyed and a recreated view does not add a second one.
            CancelEnrollmentDialog(
                requireContext(),
                MrzSomethingWrongRetryHandler(this@MrzSomethingWrongErrorFragment)
            ).create().show()
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // survives the view being detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_mrz_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_mrz_error_something_wrong_header),
                        description = getString(R.string.mid_sdk_icao_mrz_error_something_wrong_description),
                        buttonText = getString(R.string.mid_sdk_mrz_error_try_again),
                        buttonAction = MrzSomethingWrongErrorNavigator(this@MrzSomethingWrongErrorFragment),
                        toolbarAction = SomethingWrongBackCallback(this@MrzSomethingWrongErrorFragment)
                    )
                )
            }
        }
    }

    /**
     * This overrides KoinComponent's default so dependencies come from the Koin in
     * DependenciesStore rather than the global context.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp
}

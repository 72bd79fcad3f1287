/*
 * Shows a Compose processing screen while it submits the MRZ lines from the navigation arguments
 * to the view model, then moves to an error screen when the view model's published state reports a
 * network failure or another failure. Submission runs on the IO dispatcher inside the view's
 * lifecycle scope, so state collection starts only after submitMrz returns. The mrzSubmitted flag
 * stops a recreated view from submitting again within the same fragment instance. Back presses
 * open a cancel dialog instead of leaving the screen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import di.DependenciesStore
import app.enrollment.ui.CancelEnrollmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import draroren.CredentialSetConverter
import draroren.EnrollmentController
import app.mrz.processing.MrzProcessingViewModel
import navigation4.CredentialType
import processing.compose.ProcessingPage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class MrzProcessingFragment : Fragment(), KoinComponent {

    internal val service: EnrollmentController by inject()

    private val args: MrzProcessingFragmentArgs by navArgs()

    private val viewModel: MrzProcessingViewModel by viewModel()

    /**
     * Set only after submitMrz returns; if the view's scope is cancelled during submission, the
     * flag stays false and the next view submits again.
     */
    private var mrzSubmitted = false

    // Dependencies come from the SDK's own Koin container, not the global one.
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // back handling returns to the default.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(requireContext(), MrzProcessingFragmentDismissAction(this@MrzProcessingFragment)).create().show()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than when the
            // view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // MrzProcessingComposables.content in source form (the lowered singleton stays out).
            setContent { ProcessingPage() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            if (!mrzSubmitted) {
                withContext(Dispatchers.IO) {
                    viewModel.submitMrz(args.mrzLines)
                }
                mrzSubmitted = true
            }
            // collectLatest never completes on its own; this collection lasts as long as the
            // view's lifecycle.
            viewModel.publicState.collectLatest { state ->
                when (state) {
                    CredentialSetConverter.NETWORK_FAILURE -> {
                        findNavController().navigate(MrzProcessingFragmentDirections.toNoConnectionErrorFragment())
                    }

                    // The single-issue error screen gets the image credential type's value as its
                    // argument; any other state falls through to the empty branch and changes
                    // nothing.
                    CredentialSetConverter.FAILURE -> {
                        findNavController().navigate(MrzProcessingFragmentDirections.toSingleIssueErrorFragment(CredentialType.ImageCredentialType.value))
                    }

                    else -> {}
                }
            }
        }
    }
}

/*
 * Shows the NFC chip-location tutorial during enrollment and routes the user according to the view
 * model's state. When the view is created it starts a chip-location fetch on the IO dispatcher and
 * passes the result to the view model. The Compose content watches the view model's state: it
 * draws the tutorial, opens the restart error screen, or reports an unsupported device to the
 * shared listener. A back press opens a cancel dialog instead of leaving the screen. All
 * dependencies come from the SDK's own Koin container.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.enrollment.ui.CancelEnrollmentDialog
import app.nfc.enrollment.NfcLocationFetcher
import app.nfc.navigation.NfcErrorCode
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentNfcTutorialBinding
import di.SdkKoinContext
import enrollment.nfc.api.EnrollmentError
import enrollment.nfc.api.NfcEnrollmentListener
import enrollment.nfc.api.NfcErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nfc.tutorial.NfcTutorial
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import ui.accessibility.GetAccessibilityDialogConditionUseCase

internal class NfcTutorialFragment: Fragment(), KoinComponent {
    /**
     * Resolved lazily on first use; the Idle branch below reports the unsupported-device error
     * through this listener.
     */
    internal val sharedState by inject<NfcEnrollmentListener>()
    internal val dataSource = inject<GetAccessibilityDialogConditionUseCase>()
    /**
     * State holder for the screen: onCreateView feeds it the location result, and the Compose
     * content reads its state.
     */
    internal val viewModel by viewModel<NfcTutorialViewModel>()

    // MRZ lines passed in the activity intent, or an empty string when missing
    internal val mrzLines: String
        get() {
            // requireActivity throws if the fragment is not attached, so read this only while
            // attached.
            val mrzLines = requireActivity().intent.getStringExtra("MrzLines")
            return if (mrzLines.isNullOrEmpty()) "" else mrzLines
        }

    /**
     * Koin lookups made through this component use the SDK's container, not a global Koin
     * instance.
     */
    override fun getKoin(): Koin = SdkKoinContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view lifecycle, so the fetch is cancelled if the view is destroyed first;
        // only the fetch runs on IO, and its result is delivered back on the launching dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onNfcLocationResult(
                withContext(Dispatchers.IO, NfcLocationFetcher(fragment = this@NfcTutorialFragment, activity = requireActivity()))
            )
        }

        // Registered with the view lifecycle owner, so the callback is removed with the view;
        // while it is active, back shows the dialog instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(
                context = requireContext(),
                onCancel = ResetSessionAction(fragment = this@NfcTutorialFragment)
            ).create().show()
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentNfcTutorialBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            // Every state change recomposes this block; the navigation and error reports below run
            // in effects keyed on the state, so each runs once per state.
            val state = viewModel.state.collectAsState().value

            // Ready and Failure both open the restart error screen, with the connection-lost and
            // timeout codes respectively; Done draws nothing.
            when {
                state is TutorialState.Ready -> {
                    LaunchedEffect(state) {
                        findNavController().navigate(
                            NfcTutorialFragmentDirections.ToIssuesWithRestartErrorFragment(EnrollmentError.ConnectionLostError.code)
                        )
                    }
                }

                state == TutorialState.Failure -> {
                    LaunchedEffect(state) {
                        findNavController().navigate(
                            NfcTutorialFragmentDirections.ToIssuesWithRestartErrorFragment(EnrollmentError.TimeoutError.code)
                        )
                    }
                }

                state is TutorialState.Done -> {
                    // no-op
                }

                state is TutorialState.ChipPosition -> {
                    LaunchedEffect(
                        LocalContext.current,
                        NfcTutorialLaunchContinuation(fragment = this@NfcTutorialFragment)
                    )

                    // The start button navigates using the same chip position that is drawn,
                    // together with this fragment's navigation arguments.
                    NfcTutorial(
                        chipPosition = state.chipPosition,
                        onStartMeasurementClick = NfcTutorialNavigateAction(
                            fragment = this@NfcTutorialFragment,
                            location = state.chipPosition,
                            navArgs = navArgs<NfcTutorialFragmentArgs>()
                        ),
                        onBackClick = NfcTutorialBackAction(fragment = this@NfcTutorialFragment),
                        onUnableToFindChipClick = NfcTutorialHelpAction(fragment = this@NfcTutorialFragment)
                    )
                }
                // Idle reports an unsupported device to the shared listener; this happens once
                // each time the state becomes Idle.
                state == TutorialState.Idle -> {
                    LaunchedEffect(state) {
                        sharedState.onError(NfcErrorException(NfcErrorCode.UNSUPPORTED_DEVICE.code))
                    }
                }
            }
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

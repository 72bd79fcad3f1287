/*
 * Shows the MRZ tutorial welcome screen as Compose content inside an inflated view binding. Each
 * screen callback is a small action object that holds this fragment. System back opens a
 * cancel-enrollment dialog instead of leaving the screen. Once the view exists, a coroutine asks
 * the injected use case whether a dialog is required, and shows the scan tips dialog only when the
 * answer is REQUIRED.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import ui.accessibility.DialogRequirement
import ui.accessibility.GetAccessibilityDialogConditionUseCase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.MrzTutorialWelcomeBinding
import di.DependenciesStore
import app.enrollment.ui.CancelEnrollmentDialog
import kotlinx.coroutines.launch
import draroren.EnrollmentController
import mrz.tutorial.compose.MrzTutorialWelcome
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import tips.ScanTipsDialog

class MrzTutorialWelcomeFragment : Fragment(), KoinComponent {
    /**
     * Resolved lazily through Koin's inject(), so it comes from the Koin returned by getKoin on
     * first access.
     */
    private val viewModel: GetAccessibilityDialogConditionUseCase by inject()
    /**
     * Internal rather than private, so code in this module can reach it through the fragment.
     */
    internal val service: EnrollmentController by inject()

    // Dependencies come from the SDK's own Koin instance.
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(
                requireContext(),
                MrzWelcomeStartAction(this@MrzTutorialWelcomeFragment)
            ).create()
                .show()
        }

        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding = MrzTutorialWelcomeBinding.inflate(inflater, container, false)
        // onBack here is the screen's own back control and is separate from the system back
        // callback registered above.
        binding.composeView.setContent {
            MrzTutorialWelcome(
                onNext = MrzWelcomeToScanTutorialAction(this),
                onWrongDocument = MrzWelcomeToErrorAction(this),
                onBack = MrzWelcomeBackPressedAction(this),
                onSkip = MrzWelcomeEnrollAction(this)
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDialogRequirement may suspend, so it runs in a coroutine. Any result other than
        // REQUIRED leaves the screen unchanged, and the dialog uses a fixed tag on the parent
        // fragment manager.
        lifecycleScope.launch {
            when (viewModel.getDialogRequirement()) {
                DialogRequirement.REQUIRED -> ScanTipsDialog().show(
                    parentFragmentManager,
                    "TutorialScanTipsDialog"
                )

                else -> {
                    // Do nothing.
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

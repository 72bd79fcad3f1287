/*
 * Shows a Compose error screen for a single MRZ enrollment issue. It fills a ScreenContent with
 * string, drawable and color resources and adds the error code taken from the navigation
 * arguments. System back opens a cancel-enrollment dialog. The button and toolbar actions go to a
 * navigator and a back callback. Each of these is built around this fragment.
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
import androidx.navigation.fragment.navArgs

import app.enrollment.ui.CancelEnrollmentDialog
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import di.DependenciesStore
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import draroren.EnrollmentController
import navigation4.MrzSingleIssueErrorNavigator
import mrz.flow.SingleIssueBackCallback

/**
 * Error screen shown during MRZ enrollment for a single issue, with its reference code.
 */
internal class MrzSingleIssueErrorFragment : Fragment(), KoinComponent {

    /**
     * Lazy injection: resolved on first access through getKoin, so it never touches a global Koin
     * context.
     */
    internal val controller: EnrollmentController by inject()

    // Dependencies are resolved from the SDK's own Koin instance.
    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The callback is tied to viewLifecycleOwner. It is dropped with the view and added again
        // when the view is recreated. While it stays registered, it replaces the default back
        // behaviour.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                CancelEnrollmentDialog(
                    requireContext(),
                    MrzSingleIssueRetryHandler(this@MrzSingleIssueErrorFragment)
                )
                    .create()
                    .show()
            }

        return ComposeView(requireContext()).apply {
            // Composition is disposed with the fragment's view, not when the view is detached from
            // the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The delegate reads the fragment's arguments Bundle only when args is first used
                // below. A fragment started without arguments fails at that point. Because it is
                // declared inside the composable, it is set up again on every recomposition.
                val args: MrzSingleIssueErrorFragmentArgs by navArgs()

                BriroTix(
                    ScreenContent(
                            title = getString(R.string.mid_sdk_mrz_error_title),
                            image = R.drawable.ic_sad_guy,
                            header = getString(R.string.mid_sdk_icao_mrz_error_single_issue_header),
                            headerColor = R.color.mid_sdk_black_90,
                            description = getString(R.string.mid_sdk_icao_mrz_error_single_issue_description),
                            buttonText = getString(R.string.mid_sdk_mrz_error_try_again),
                            errorText = getString(R.string.mid_sdk_mrz_reference_error, args.errorCode),
                            buttonAction = MrzSingleIssueErrorNavigator(this@MrzSingleIssueErrorFragment),
                            toolbarAction = SingleIssueBackCallback(this@MrzSingleIssueErrorFragment)
                    ),
                )
            }
        }
    }
}

/*
 * Shows the error screen for an enrollment that ended with a single issue, built from navigation
 * arguments. It hands one ScreenContent to BriroTix, and that content includes the error code as
 * reference text. The try-again button receives both this fragment and its arguments. The back
 * button only ends enrollment after the user confirms in a cancel dialog.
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
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentListener
import app.nfc.enrollment.NfcSingleIssueBackAction
import app.enrollment.ui.CancelEnrollmentDialog
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import app.nfc.navigation.NfcSingleIssueErrorNavigation
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Screen is shown when enrollment has finished with one issue error.
 */

class NfcSingleIssueErrorFragment : Fragment(), KoinComponent {

    internal val viewModel: NfcEnrollmentListener by inject()

    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back shows a confirmation first, and viewModel.onComplete runs only from the dialog's
        // callback, so dismissing the dialog leaves the user on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(requireContext()) { viewModel.onComplete() }.create().show()
        }
        return ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the fragment's view lifecycle rather than window
            // attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // navArgs is a lazy delegate, and args.value reads the fragment's arguments when
                // first accessed during composition; it throws if the fragment was opened without
                // arguments.
                val args = navArgs<NfcSingleIssueErrorFragmentArgs>()
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_nfc_error_single_issue_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_nfc_error_single_issue_description),
                        errorText = getString(R.string.mid_sdk_nfc_reference_error, args.value.errorCode),
                        buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
                        buttonAction = NfcSingleIssueErrorNavigation(this@NfcSingleIssueErrorFragment, args),
                        toolbarAction = NfcSingleIssueBackAction(this@NfcSingleIssueErrorFragment)
                    )
                )
            }
        }
    }
}

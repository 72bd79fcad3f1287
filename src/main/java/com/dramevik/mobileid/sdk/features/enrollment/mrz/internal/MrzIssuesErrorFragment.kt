/*
 * Shows the MRZ issues error screen as Compose content inside a Fragment, and puts the errorCode
 * navigation argument into the screen's reference error text. While the view exists, back presses
 * open a CancelEnrollmentDialog, and its cancel handler is built around this fragment. The
 * screen's button and toolbar actions are also objects built with this fragment.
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
import androidx.navigation.fragment.navArgs
import app.enrollment.ui.CancelEnrollmentDialog
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import di.SdkKoinContext
import mrz.flow.IssuesBackCallback
import draroren.EnrollmentController
import navigation4.MrzIssuesErrorNavigator
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class MrzIssuesErrorFragment : Fragment(), KoinComponent {
    internal val enrollmentController: EnrollmentController by inject()

    /**
     * Overriding getKoin makes every inject() in this class resolve from the Koin instance
     * returned by SdkKoinContext.get(), not from the global one.
     */
    override fun getKoin(): Koin = SdkKoinContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. A recreated view therefore adds a fresh callback instead of stacking a second
        // one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(
                context = requireContext(),
                onCancel = MrzIssuesRetryHandler(this@MrzIssuesErrorFragment)
            ).create().show()
        }

        // navArgs reads the fragment's arguments lazily, so the first read of args.errorCode
        // inside setContent parses them. At that point a missing or null errorCode throws
        // IllegalArgumentException from fromBundle.
        val args: MrzIssuesErrorFragmentArgs by navArgs()
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than when the
            // view detaches, so it survives detach and reattach while the view lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_mrz_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_mrz_error_issues_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_mrz_error_issues_description),
                        additionalDescription = getString(R.string.mid_sdk_icao_mrz_error_issues_additional_description),
                        errorText = getString(R.string.mid_sdk_mrz_reference_error, args.errorCode),
                        buttonText = getString(R.string.mid_sdk_mrz_error_try_again),
                        buttonAction = MrzIssuesErrorNavigator(this@MrzIssuesErrorFragment),
                        toolbarAction = IssuesBackCallback(this@MrzIssuesErrorFragment)
                    )
                )
            }
        }
    }
}

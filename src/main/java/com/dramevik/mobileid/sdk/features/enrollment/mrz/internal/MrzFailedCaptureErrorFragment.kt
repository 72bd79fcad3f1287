/*
 * Shows the error screen after a failed MRZ capture, built in Compose through BriroTix, with a
 * restart button, a get-support button and a toolbar back action. The reference error code shown
 * on screen comes from this fragment's navigation arguments. Both the system back button and the
 * lazily injected dependencies are tied to this fragment, and the dependencies are resolved from
 * the container returned by getKoin.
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
import app.accessibility.Navigator
import app.config5.SettingsProvider
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import di.DependenciesStore
import mrz.flow.FailedCaptureBackCallback
import mrz.flow.FailedCaptureOpenUriAction
import mrz.flow.FailedCaptureRetryCallback
import draroren.EnrollmentController
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

internal class MrzFailedCaptureErrorFragment : Fragment(), KoinComponent {
    internal val presenter: EnrollmentController by inject()

    internal val tracker: SettingsProvider by inject()

    // Resolved with the hosting activity as a parameter
    internal val resultHandler: Navigator by inject {
        // This lambda runs when resultHandler is first read, not at construction, so that read
        // must happen while the fragment is attached or requireActivity throws.
        parametersOf(requireActivity())
    }

    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is scoped to the view lifecycle, so it is removed when the view is
        // destroyed, and a view created again does not stack extra callbacks. System back ends the
        // flow through onComplete instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onComplete()
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view rather than the
            // fragment, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Arguments are parsed from the fragment's Bundle, and a missing or null errorCode
                // throws IllegalArgumentException here.
                val args by navArgs<MrzFailedCaptureErrorFragmentArgs>()
                BriroTix(
                    screenContent = ScreenContent(
                        title = getString(R.string.mid_sdk_mrz_error_title),
                        image = R.drawable.ic_sad_guy,
                        header = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_header),
                        headerColor = R.color.mid_sdk_black_90,
                        description = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_description),
                        errorText = getString(R.string.mid_sdk_mrz_reference_error, args.errorCode),
                        secondaryButtonText = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_get_support),
                        secondaryButtonAction = FailedCaptureOpenUriAction(this@MrzFailedCaptureErrorFragment),
                        toolbarAction = FailedCaptureBackCallback(this@MrzFailedCaptureErrorFragment),
                        buttonText = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_restart),
                        buttonAction = FailedCaptureRetryCallback(this@MrzFailedCaptureErrorFragment)
                    )
                )
            }
        }
    }
}

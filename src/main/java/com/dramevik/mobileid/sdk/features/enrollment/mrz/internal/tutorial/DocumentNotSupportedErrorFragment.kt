/*
 * Shows a Compose error screen saying the document is not supported, and ends enrollment when the
 * user backs out. The system back button calls onComplete on the injected EnrollmentController.
 * The screen's button and toolbar actions are given callback objects that wrap this fragment.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.brirotix.BriroTix
import app.brirotix.ScreenContent
import di.DependenciesStore
import mrz.flow.DocumentNotSupportedBackCallback
import mrz.flow.DocumentNotSupportedBackCallbackAlt
import draroren.EnrollmentController
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

internal class DocumentNotSupportedErrorFragment : Fragment(), KoinComponent {

    /**
     * Overriding getKoin sends every inject() in this class to DependenciesStore.koinProp. Because
     * inject is lazy, that container must be ready before the first back press reads
     * enrollmentController.
     */
    override fun getKoin(): Koin = DependenciesStore.koinProp

    private val enrollmentController: EnrollmentController by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, and a recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            enrollmentController.onComplete()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BriroTix(
                    ScreenContent(
                        title = getString(R.string.mid_sdk_icao_tutorial_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_tutorial_error_document_not_supported_header),
                        description = getString(R.string.mid_sdk_icao_tutorial_error_document_not_supported_subtitle),
                        buttonText = getString(R.string.mid_sdk_icao_tutorial_error_document_not_supported_button),
                        buttonAction = DocumentNotSupportedBackCallback(this@DocumentNotSupportedErrorFragment),
                        toolbarAction = DocumentNotSupportedBackCallbackAlt(this@DocumentNotSupportedErrorFragment)
                    )
                )
            }
        }
    }
}

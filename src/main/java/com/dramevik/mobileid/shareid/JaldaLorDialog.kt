/*
 * Full-screen dialog that shows validity data for one credential as Compose content. The
 * credential id from the navigation arguments is passed to the Koin-supplied view model, whose
 * state flow drives the UI: a loading indicator while the state is empty, the content once it is
 * loaded, and the back button dismissing the dialog.
 */
package com.dramevik.mobileid.shareid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.R
import jaldalor.JaldaLorDialogContent
import jaldalor.JaldaLorLoading
import jaldalor.JaldaLorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JaldaLorDialog : DialogFragment() {

    private val navArgs: JaldaLorDialogArgs by navArgs()
    /**
     * Both delegates are lazy, so the arguments are read only when the view model is first used in
     * composition.
     */
    private val viewModel: JaldaLorViewModel by viewModel {
        parametersOf(navArgs.credentialId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen style takes effect.
        setStyle(STYLE_NORMAL, R.style.fullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState by viewModel.jaldaLorViewState.collectAsState()

                // Any state other than Loaded or Empty renders nothing.
                when (val state = viewState) {
                    is JaldaLorViewModel.MsoViewState.Loaded -> {
                        JaldaLorDialogContent(timeZoneId = viewModel.timeZoneId,
                            data = state.midValidityInfoData,
                            backButtonTap = ::dismiss
                        )
                    }

                    is JaldaLorViewModel.MsoViewState.Empty -> {
                        JaldaLorLoading()
                    }

                    else -> {
                        //do nothing
                    }
                }

            }
        }
    }
}

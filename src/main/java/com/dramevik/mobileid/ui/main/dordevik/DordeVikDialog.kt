/*
 * Shows one credential's screen as a dialog with a transparent theme, drawing a Compose screen
 * from the view model's state stream. The credential id from the navigation arguments is passed to
 * the view model when it is created. The settings, dismiss and error callbacks go back through the
 * view model or through navigation.
 */
package com.dramevik.mobileid.ui.main.dordevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import navigation.Destination
import navigation.bind
import navigation.savedStateHandleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.dordevik.compose.DordeVikScreen as extendedDataSetScreen

class DordeVikDialog : DialogFragment() {

    private val navArgs by navArgs<DordeVikDialogArgs>()
    /**
     * Created lazily on first access, so the navigation arguments must be readable by then; the
     * credential id becomes the view model's construction parameter.
     */
    internal val viewModel by viewModel<DordeVikViewModel> {
        parametersOf(navArgs.credentialId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MobileIdTheme_TransparentDialog)
        bind(viewModel, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind(viewModel, this)
        // When there is no saved state handle, nothing is observed and the dialog stays open after
        // an error dialog closes.
        savedStateHandleOf(this)?.let {
            // Close this dialog once the error dialog reports back.
            val popUpLiveData: LiveData<ErrorDialogVariant> = it.getLiveData("dordeVikErrorDialog")
            // Any value posted under this key pops this dialog, whatever the error variant is.
            popUpLiveData.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        }
        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the lifecycle of the fragment's view, so the
        // composition is released when that view is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // The Loading state is shown until the state stream emits its first value.
            val state by viewModel.state.collectAsState(DordeVikState.Loading)

            extendedDataSetScreen(
                state = state,
                onSettings = {
                    viewModel.navigate(
                        Destination.Settings(viewModel.settings.settingsLink().target())
                    )
                },
                onDismiss = PopBackStackAction(this),
                onError = ShowErrorDialogAction(this)
            )
        }
        return view
    }
}

/*
 * Shows an error dialog whose content comes from an ErrorDialogViewModel created with the
 * navigation arguments' tag and type. onCreate sets the theme and whether the dialog can be
 * cancelled. onCreateView hands the fragment to the view model, inflates dialog_error and binds
 * the model to it. A cancel is passed on to the model's onDismiss.
 */
package com.dramevik.mobileid.ui.errors

import app.analytics3.NamedTarget
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ScreenToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ErrorDialogFragment : DialogFragment(), NamedTarget {
    override val name: String get() = "Error Dialog"

    private val navArgs by navArgs<ErrorDialogFragmentArgs>()

    /**
     * The lambda reads navArgs only when the view model is first requested, so a missing or null
     * argument fails at that first use.
     */
    private val viewModel: ErrorDialogViewModel by viewModel {
        parametersOf(navArgs.tag, navArgs.type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogTheme)
        // Only dialogs that offer a dismiss label can be cancelled
        isCancelable = navArgs.type.dismissLabel != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setupListener(this)

        val binding = DataBindingUtil.inflate<ScreenToolbarBinding>(inflater, R.layout.dialog_error, container, false)

        // Without a lifecycle owner the binding does not observe LiveData values in the model, so
        // the layout would not follow later changes.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        return binding.root
    }

    /**
     * Back press and outside touch cancel the dialog only while isCancelable is true. A plain
     * dismiss() does not come through here, so onDismiss is not called for it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismiss()
    }
}

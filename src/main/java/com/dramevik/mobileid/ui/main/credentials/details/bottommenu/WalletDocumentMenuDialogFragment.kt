/*
 * Shows a bottom-sheet menu for one credential, whose view model Koin builds from the navigation
 * arguments. onCreate creates, binds and loads that view model before onCreateView hands it to the
 * inflated layout, and each updateTitle emission dismisses the sheet.
 */
package com.dramevik.mobileid.ui.main.credentials.details.bottommenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics3.NamedTarget
import navigation.bindEvents
import app.documents.listeners.CredentialInfo
import app.events3.ObserverAdapter
import app.ui.main.CredentialViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.databinding.SelectionBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class WalletDocumentMenuDialogFragment : BottomSheetDialogFragment(), NamedTarget {

    override val name: String get() = "Document Menu Dialog"

    private val args: WalletDocumentMenuDialogFragmentArgs by navArgs()

    /**
     * Assigned only in onCreate, which the fragment lifecycle runs before onCreateView reads it.
     */
    private lateinit var viewModel: CredentialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val credentialInfo = CredentialInfo(args.credentialId, args.credentialName)
        viewModel = getViewModel<CredentialViewModel> {
            parametersOf(credentialInfo, args.documentType, args.jurisdictionId)
        }
        viewModel.bindEvents(this)
        viewModel.loadData()
        // Registered against the fragment itself rather than its view, since no view exists yet
        // during onCreate.
        viewModel.updateTitle.observe(this, ObserverAdapter<Unit> {
            dismiss()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SelectionBinding.inflate(inflater, container, false)

        // Lets LiveData read by the layout's binding expressions refresh the views.
        binding.lifecycleOwner = this
        binding.model = viewModel
        return binding.root
    }
}

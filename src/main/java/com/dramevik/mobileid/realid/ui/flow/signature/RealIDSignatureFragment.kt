/*
 * Hosts the signature screen by building a view model from a signature document description and
 * the isAfterScan navigation argument, then binding it both to EventBinder and to the inflated
 * data-binding layout. Each time the fragment starts it asks the view model to load a saved
 * signature. While the view exists, events from saveStatus wipe the drawn signature. The binding
 * exists only between onCreateView and onDestroyView, so getBinding throws if called outside that
 * window.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.analytics3.NamedTarget
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.RealIdSignatureBinding
import com.dramevik.mobileid.realid.service.DocumentInformation
import navigation.EventBinder
import app.events3.ObserverAdapter as EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDSignatureFragment : Fragment(), NamedTarget {

    override val name: String
        get() {
            return "RealID Signature Fragment"
        }

    private lateinit var viewModel: RealIDSignatureViewModel
    /**
     * Nullable so the view tree can be released while the fragment instance itself survives, as on
     * the back stack.
     */
    private var binding: RealIdSignatureBinding? = null
    private fun getBinding() =
        binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view from being held by the fragment, and
        // makes any later getBinding call throw.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val documentInformation = DocumentInformation.signatureDocument()
        // navArgs is a lazy delegate, so the arguments bundle is only read when isAfterScan is
        // accessed below.
        val args by navArgs<RealIDSignatureFragmentArgs>()

        // Koin passes these parameters only when it creates the view model; a view model already
        // retained for this fragment is returned unchanged.
        this.viewModel = getViewModel<RealIDSignatureViewModel> {
            parametersOf(documentInformation, args.isAfterScan)
        }
        EventBinder.bind(this.viewModel, this)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_id_signature, container, false)
        // Using the view's lifecycle lets LiveData bindings in the layout start and stop with the
        // view rather than the fragment.
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().viewModel = this.viewModel
        return getBinding().root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the saved signature is
        // reloaded each time.
        viewModel.loadSavedSignature()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the drawn signature whenever the view model posts a clear event
        viewModel.saveStatus.observe(viewLifecycleOwner, EventObserver<Unit> {
            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so the binding is still set whenever it runs.
            getBinding().signatureView.clear()
        })
    }
}

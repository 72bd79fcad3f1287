/*
 * Shows a PIN entry screen and checks the entered PIN against a stored one, reacting to whatever
 * result an error dialog hands back. The input view is bound to a VerifyPinViewModel that is
 * created lazily through a Koin factory and kept in this fragment's own ViewModelStore.
 * PinCompleteAction and VerifyPinErrorHandler reach that same view model through the companion
 * accessor. The soft keyboard is forced visible once the view exists and forced hidden when the
 * fragment is destroyed.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dortavan.eid.databinding.PinInputBinding
import navigation.EventBinder
import org.koin.android.ext.android.getKoinScope
import dalviria.updatepin.VerifyPinViewModel

internal class DalviRiaVerifyPinFragment : Fragment(), NamedTarget {

    override val name: String = "Non Wallet Migration Verify PIN Fragment"

    /**
     * Nothing is built until first access; the fragment acts as both store owner and factory
     * owner, with no qualifier or parameters, so the view model lasts as long as this fragment's
     * store.
     */
    private val viewModel: VerifyPinViewModel by run {
        val fragmentProvider = VerifyPinFragmentProvider(this)
        val scope = getKoinScope()
        val factory = VerifyPinViewModelFactory(fragmentProvider, null, null, scope)
        createViewModelLazy(
            VerifyPinViewModel::class,
            VerifyPinViewModelStoreProvider(fragmentProvider),
            factoryProducer = factory,
        )
    }

    /**
     * Assigned in onCreateView, and onViewCreated dereferences it with !!, so that order of calls
     * is required.
     */
    private var binding: PinInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading viewModel here creates it on first access, before any view is inflated.
        EventBinder.bindEvents(viewModel, this)
        return PinInputBinding
            .inflate(inflater, container, false)
            .also { b ->
                b.lifecycleOwner = viewLifecycleOwner
                b.pinState = viewModel
                binding = b
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.pinInput.apply {
            requestFocus()
            onInputChange = PinCompleteAction(view = this, fragment = this@DalviRiaVerifyPinFragment)
        }

        // A dialog result is observed only when EventBinder supplies a handle. The key string is
        // the same text as errorDialogResultKey.
        EventBinder.savedStateHandle(this)?.let { handle ->
            handle.getLiveData<ErrorDialogVariant>("dalviRiaVerifyPinErrorDialogResult")
                .observe(this.viewLifecycleOwner, VerifyPinObserver(VerifyPinErrorHandler(this)))
        }

        // The keyboard is switched back to always hidden in onDestroy.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    companion object {
        fun VerifyPinViewModelOf(fragment: DalviRiaVerifyPinFragment) = fragment.viewModel

        const val errorDialogResultKey = "dalviRiaVerifyPinErrorDialogResult"
    }
}

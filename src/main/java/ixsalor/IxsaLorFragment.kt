package ixsalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.events3.ObserverAdapter
import app.pin.InternalPinManager
import app.pin.IxsaLor
import app.pin.PinAuthenticationView
import app.pin.PinEvent
import app.pin.PinException
import app.pin.PinFeature
import app.pin2.PinSettingsHolder
import com.dortavan.eid.databinding.ContainerFragmentBinding
import di.DependenciesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The PIN flow screen (create or update PIN, by its "FLOW_TYPE" argument): the bound app bar and
 * content, and the flow's keyboard fragment in its container. It hosts the keyboard, so it is the
 * keyboard's [PinAuthenticationView].
 */
class IxsaLorFragment : Fragment(), PinAuthenticationView {

    private val storeOwner: () -> Any = FragmentActivityLambda(this)

    val viewModel: IxsaLorViewModel by ViewModelLazy(
        IxsaLorViewModel::class,
        { FragmentViewModelStoreLambda(storeOwner).invoke() as ViewModelStore },
        { FragmentViewModelLambda(storeOwner, null, null, getKoinScope()).invoke() as ViewModelProvider.Factory },
    )

    private val flowFactory: InternalPinManager by lazy { DependenciesStore.resolve() }

    /** The PIN flow that the container asked for. */
    val ixsaLor: IxsaLor by lazy {
        when (requireArguments().getString("FLOW_TYPE")) {
            "flow_type_create_pin" -> flowFactory.internalSDKPin()
            "flow_type_update_pin" -> flowFactory.changePin()
            else -> throw UnsupportedFlowStepException()
        }
    }

    /** The keyboard's feature, handed over in [onFeatureChanged]. */
    lateinit var pinOperationsProvider: PinFeature

    /** Starts the PIN error screen; coming back from it resumes the flow. */
    val launcher = registerForActivityResult(StartActivityForResult()) {
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = ResumeCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private val pinLengthConstraints: PinLengthConstraints by lazy {
        val pinConstraints = DependenciesStore.lazyGet<PinSettingsHolder>().value.settings().pinConstraints
        PinLengthConstraints(pinConstraints.minLength..pinConstraints.resolvedMaxLength)
    }

    private var binding: ContainerFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContainerFragmentBinding.inflateWithParent(inflater, container, false)
        binding.setSelection(viewModel)
        binding.w1(viewLifecycleOwner)
        this.binding = binding
        viewLifecycleOwner.lifecycleScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { setupPinViewController(it) }
        }
        // The flow's events and back presses, as OnCreateViewContinuation registers them once a PIN is required.
        viewModel.eventLiveData.observe(viewLifecycleOwner, ObserverAdapter(IxsaLorEventHandler(this)))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, IxsaLorBackCallback(this))
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The navigation icon's action: close the flow, or go one step back (the flow's restart step). */
    fun navigationAction(navigationType: NavigationType): () -> Unit = when (navigationType) {
        NavigationType.CLOSE -> ::finishAction
        NavigationType.BACK -> {
            { viewLifecycleOwner.lifecycleScope.launch { ixsaLor.changePin(pinOperationsProvider.getOperations()) } }
        }
    }

    fun finishAction() {
        requireActivity().finish()
    }

    /** Closing the flow goes on to biometric enrollment or the navigation hub (the view model's check). */
    fun checkBiometricsAction() {
        viewModel.checkBiometricsAction()
    }

    fun clearPinField() {
        viewLifecycleOwner.lifecycleScope.launch { pinOperationsProvider.getOperations().clearPin() }
    }

    /** Adds the keyboard when it is not there yet (called with the caller's continuation). */
    fun setupPinViewController(continuation: Continuation<Any?>): Any? = suspend {
        if (suspendCoroutineUninterceptedOrReturn<Any?> { shouldAddPinKeyboard(it) } == true) {
            suspendCoroutineUninterceptedOrReturn<Any?> { addKeyboardFragment(it) }
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** True while the keyboard container holds no fragment. */
    fun shouldAddPinKeyboard(continuation: Continuation<Any?>): Any? = suspend {
        childFragmentManager.findFragmentById(requireNotNull(binding).fragmentContainer.id) == null
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Puts the flow's keyboard fragment into its container. */
    fun addKeyboardFragment(continuation: Continuation<Any?>): Any? = suspend {
        val keyboard = ixsaLor.createFragment()
        val containerId = requireNotNull(binding).fragmentContainer.id
        if (keyboard != null) {
            childFragmentManager.beginTransaction().replace(containerId, keyboard).commit()
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun onFeatureChanged(state: PinFeature) {
        pinOperationsProvider = state
    }

    override fun onEventReceived(event: PinEvent) {
    }

    override fun onPinValueChanged(length: Int) {
    }

    override fun onSuccess() {
        finishAction()
    }

    override fun onCancel() {
        finishAction()
    }

    override suspend fun onFailure(exception: PinException) {
        viewModel.onError(ixsaLor.status(), exception, pinLengthConstraints)
    }
}

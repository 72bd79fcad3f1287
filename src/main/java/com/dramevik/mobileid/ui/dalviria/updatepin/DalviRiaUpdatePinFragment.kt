/*
 * Hosts a Compose-based PIN-change screen and serves as the PIN flow's view, passing each callback
 * (feature ready, step event, digit count, failure, success) to the view model together with the
 * PIN length bounds. The view model's state drives both the Compose content and the action bar.
 * Its one-off events drive navigation. The keyboard step is added only on first creation. A
 * fragment re-created from saved state navigates straight back to the PIN view instead.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dortavan.eid.databinding.ComposeFragmentBinding
import credentials.CredentialRepository
import app.events3.ObserverAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log3.LoggerFactory
import navigation.NavigationTarget
import navigation.navigateTo
import dalviria.updatepin.DalviRiaUpdatePinViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pin.PinAuthenticationView
import app.pin.PinEvent
import app.pin.PinException
import app.pin.PinFeature
import app.pin.IxsaLor
import app.pin.InternalPinManager
import app.pin2.PinSettingsHolder
import di.DependenciesStore
import ixsalor.PinLengthConstraints
import ui.snackbar.ConnectionSnackbarController
import ui.view.compose.PinManagementView

internal class DalviRiaUpdatePinFragment : Fragment(), NamedTarget, PinAuthenticationView {

    private var _binding: ComposeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val credentialRepository: CredentialRepository by inject()

    /**
     * Not set in this class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: IxsaLor
    /** The PIN flows' factory; the keyboard step takes its change-PIN flow into [factory]. */
    internal val coreLazy: Lazy<InternalPinManager> = DependenciesStore.lazyGet()
    /**
     * Assigned in onFeatureChanged, so any read before the feature is reported throws.
     */
    internal lateinit var flowController: PinFeature

    internal val viewModel: DalviRiaUpdatePinViewModel by viewModel()

    private val preference by inject<ConnectionSnackbarController>()

    /**
     * Built once on first use from the policy's bounds, e.g. min 4 and max 6 give 4..6; later
     * policy changes are not picked up.
     */
    private val viewData: PinLengthConstraints by lazy {
        PinLengthConstraints(pinConstraints.minLength..pinConstraints.resolvedMaxLength)
    }

    /** The PIN length bounds of the wallet's PIN policy (as PinFragment's getMinDigits/getMaxDigits read them). */
    private val pinConstraints get() = DependenciesStore.lazyGet<PinSettingsHolder>().value.settings().pinConstraints

    private val log: Logger by LoggerFactory.logger()

    /**
     * runCatching turns a navigation failure into a log entry rather than a crash; onCancel and
     * re-creation in onCreate both use this.
     */
    private fun restorePinState() {

        runCatching {
            log.debug("Restoring to PIN view after Update flow")
            navigateTo(NavigationTarget.Pin)
        }.onFailure { e ->
            log.error(e, "Couldn't navigate from Update to PIN")
        }
    }

    override val name: String = "Non Wallet Migration Update PIN Fragment"

    override fun onCancel() {
        log.debug("onCancel")
        restorePinState()
    }

    override fun onFeatureChanged(feature: PinFeature) {
        log.debug("onControllerReady")
        flowController = feature
        // The feature's own PIN actions are hidden as soon as it is reported.
        feature.getPinComponent().getPinActions().hide()
    }

    override fun onEventReceived(event: PinEvent) {
        log.debug("onStepChanged $event")
        viewModel.setupCurrentPinState(event, viewData)
    }

    override fun onPinValueChanged(pinLength: Int) {

        // The callback is not suspending, so the work runs in the view's lifecycle scope and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            log.debug("onPinValueChanged $pinLength")
            viewModel.pinChanged(pinLength, viewData)
        }
    }

    override suspend fun onFailure(exception: PinException) {
        log.debug("onFailure ${exception.cause}")
        // Only the cause is forwarded, which may be null.
        viewModel.handleError(exception.cause, viewData)
    }

    override fun onSuccess() {
        log.debug("onSuccess")
        viewModel.updatePin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeFragmentBinding.inflate(inflater, container, false)

        _binding?.composeView?.apply {
            setContent {
                SetupContent(viewModel)
            }
        }
        // Each emission launches in the fragment's scope and reads the state's current value, not
        // the emitted item; collection itself stops with the view.
        viewModel.state
            .onEach {
                lifecycleScope.launch {
                    SetupActionBarCoroutine(this@DalviRiaUpdatePinFragment).invoke(viewModel.state.value)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // Runs only on first creation; on re-creation onCreate has already navigated back to the
        // PIN view.
        savedInstanceState ?: viewLifecycleOwner.lifecycleScope.launch {
            AddKeyboardFragmentCoroutine(this@DalviRiaUpdatePinFragment).invoke(this)
        }

        // The LiveData is observed with the view owner, so events stop reaching the handler once
        // the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, ObserverAdapter(NavigationEventHandler(this)))
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that the destroyed view hierarchy is not held between view creations.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // when fragment is re-created, pop to Pin fragment
        if (savedInstanceState != null) restorePinState()
    }

    /** The screen's content: the step's PIN screen, the connection snackbar, the button that proceeds. */
    @Composable
    private fun SetupContent(viewModel: DalviRiaUpdatePinViewModel) {
        PinManagementView(viewModel.state, preference, viewModel.isOnline) { launchInLifecycle() }
    }

    /**
     * Returns the Job so the caller can cancel or join the proceed step, which is also cancelled
     * with the view.
     */
    internal fun launchInLifecycle(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            ProceedButtonCoroutine(this@DalviRiaUpdatePinFragment).invoke(this)
        }
    }

}

/*
 * Hosts a PIN flow screen. It picks a flow handler from the flow-type extra and places a fragment
 * whose class comes from a second extra under a fixed tag. It then forwards flow callbacks to that
 * fragment. The outcome goes to the shared broadcaster as Ok, Cancelled or PinErrorEvent, and
 * every outcome path then calls finish.
 */
package com.dramevik.mobileid.authentication.pin.internal.ui

import accessibility.FontScaleLimiter
import app.analytics.NamedScreen
import android.content.Context
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import di.DependenciesStore
import kotlinx.coroutines.launch
import app.pin.PinStep
import app.pin.IxsaLorErrorController
import app.pin.InternalPinManager
import app.pin.PinFragment
import app.pin.PinAuthenticationView
import app.pin.PinEvent
import app.pin.PinException
import app.pin.PinFeature
import app.pin.IxsaLor
import app.pin.IxsaLorStatus
import app.pin.PinViewEvent
import app.pin2.AddKeyboardFragmentCoroutine
import app.pin2.PinBackHandler
import app.pin2.PinEmptyPlaceholder
import app.pin2.IxsaLorBinding
import app.pin2.IxsaLorMode
import app.pin2.PinResultBroadcaster

internal class IxsaLorActivity :
    AppCompatActivity(),
    PinAuthenticationView,
    PinStep,
    IxsaLorErrorController,
    NamedScreen {
    private val flowFactory: InternalPinManager = DependenciesStore.resolve()
    internal val events: PinResultBroadcaster = DependenciesStore.resolve()
    private val fragmentHelper = PinEmptyPlaceholder()
    internal lateinit var flowHandler: IxsaLor
    private lateinit var pinState: PinFeature
    /**
     * Set only on a fresh create, so it stays null when the activity is recreated from saved
     * state.
     */
    private var binding: IxsaLorBinding? = null
    /**
     * This is looked up on every access. Whatever is found under FRAGMENT_TAG must implement
     * PinFragment, or the cast throws.
     */
    private val pinController: PinFragment
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as PinFragment

    override val name: String get() {
        return screenName
    }

    override fun onPinValueChanged(step: Int) {
        pinController.showStep(step, this)
    }

    override fun onFeatureChanged(state: PinFeature) {
        // The state is kept so that the later cancel, retry and next calls can read its
        // operations.
        pinState = state
        pinController.handleEvent(state)
    }

    override fun onEventReceived(event: PinEvent) {
        pinController.setState(event)
    }

    /**
     * pinState is lateinit, so onFeatureChanged must run before cancel, retry or next.
     * Otherwise access throws UninitializedPropertyAccessException.
     */
    override suspend fun cancel() {
        flowHandler.changePin(pinState.getOperations())
    }

    override suspend fun retry() {
        flowHandler.submitPin(pinState.getOperations())
    }

    override suspend fun next() {
        flowHandler.verifyPin(pinState.getOperations())
    }

    override fun onSuccess() {
        events.sendResult(PinViewEvent.Ok)
        finish()
    }

    override fun onCancel() {
        events.sendResult(PinViewEvent.Cancelled)
        finish()
    }

    override suspend fun handleError(exception: PinException?) {
        // A null exception counts as cancellation. For example, handleError(null) sends Cancelled,
        // while a non-null exception is wrapped in PinErrorEvent.
        val result = exception
            ?.let { PinViewEvent.PinErrorEvent(exception) }
            ?: PinViewEvent.Cancelled
        events.sendResult(result)
        finish()
    }

    override suspend fun onFailure(exception: PinException) {
        // The flow handler's status decides the outcome. If the status is PinOperationFailure, the
        // screen ends with the error. Otherwise the fragment's verifyPin gets the exception and
        // the screen stays open.
        val currentState = flowHandler.status()
        if (currentState is IxsaLorStatus.PinOperationFailure) {
            events.sendResult(PinViewEvent.PinErrorEvent(exception))
            finish()
        } else {
            pinController.verifyPin(this, exception)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated. Instead of rebuilding the flow,
        // it reports Cancelled and finishes.
        if (savedInstanceState != null) {
            onCancel()
        } else {
            // FLAG_SECURE stops screenshots and screen recording of the PIN screen.
            window.addFlags(FLAG_SECURE)
            binding = IxsaLorBinding.inflate(layoutInflater)
            requireNotNull(binding) { "IxsaLorActivity binding cannot be null!" }.let {
                setContentView(it.root)
            }

            // The flow type extra must be a IxsaLorMode. If it is missing or has another type,
            // requireNotNull throws IllegalArgumentException.
            flowHandler = when (requireNotNull(intent.extras?.get("_pin_process_flow_type_") as? IxsaLorMode) { "Missing flowType parameter!" }) {
                IxsaLorMode.SET -> flowFactory.internalSDKPin()
                IxsaLorMode.UPDATE -> flowFactory.changePin()
                IxsaLorMode.RESET -> flowFactory.verifyPinController()
            }

            // This extra is required and is cast without a check. The class must be a Fragment
            // that also implements PinFragment, or the pinController getter fails later.
            @Suppress("UNCHECKED_CAST")
            val className = requireNotNull(intent.extras?.get("_pin_view_fragment_name_")) as Class<out Fragment>

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, className, null, FRAGMENT_TAG)
                .commit()
            // This runs the commit at once, so the fragment can be found by its tag before the
            // keyboard coroutine or any callback reads pinController.
            supportFragmentManager.executePendingTransactions()

            // Launched on lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(block = AddKeyboardFragmentCoroutine(this))
        }
        // The back handler is registered in both branches, including the restore branch that has
        // already called finish.
        this.onBackPressedDispatcher.addCallback(this, PinBackHandler(this))
    }

    private companion object {
        private const val FRAGMENT_TAG = "_pin_view_fragment_tag_"
        private const val screenName = "Pin Flow Screen"
    }

    /**
     * The base context is wrapped before attaching, so this activity's resources use the limited
     * font scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }
}

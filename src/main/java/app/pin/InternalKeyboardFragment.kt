/*
 * Hosts a PIN keyboard screen: the fragment builds one flow controller from its arguments and
 * reports the outcome to a host listener. onAttach finds that listener and may set FLAG_SECURE on
 * the activity window. onCreateView inflates the binding and announces the fragment to the host;
 * onViewCreated then either cancels or starts the first step. The lazily built presenter reads the
 * binding, so it must first be touched after onCreateView. Results reach the fragment through the
 * IxsaLorActions overrides, which forward each one to the host.
 */
package app.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.accessibility.UnknownFlowListenerException
import app.analytics.AnalyticsTracker
import app.analytics.NamedScreen
import app.pin2.ChangePinUseCase
import app.pin2.ErrorHolder
import app.pin2.InitialPinSetupUseCase
import app.pin2.PinEventDispatcher
import app.pin2.IxsaLorActions
import app.pin2.IxsaLorCallbacksWrapper
import app.pin2.IxsaLorStarter
import app.pin2.IxsaLorEvent
import app.pin2.IxsaLorMode
import app.pin2.PinInputState
import app.pin2.PinKeyboardViewBinding as PinKeyboardBinding
import app.pin2.PinKeyboardController
import app.pin2.PinDependencies
import app.pin2.PinRepositoryHolder
import app.pin2.PinRetryPolicy
import app.pin2.PinSettingsHolder
import app.pin2.PinStorage
import app.pin2.PinValidationChain
import app.pin2.ResultHolder
import app.pin2.SetupNewPinController
import app.pin2.UpdatePinController
import app.pin2.VerifyIxsaLorController
import app.pin2.VerifyPinUseCase
import di.DependenciesStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

internal class InternalKeyboardFragment : Fragment(), PinFeature, IxsaLorActions, NamedScreen {

  /**
   * Host listener, taken from the parent fragment or, failing that, from the context in [onAttach].
   */
  var pinCallback: PinAuthenticationView? = null
  override val name: String = "Internal Keyboard Fragment"
  /**
   * Null until onCreateView; presenter reads it through requireNotNull and so throws if built
   * earlier.
   */
  private var binding: PinKeyboardBinding? = null
  /**
   * Set in onAttach and cleared in onDetach, so the window flag is undone for the same window it
   * was applied to.
   */
  private var secureWindow: SecureWindowHelper? = null
  private val pinConfigurationProvider: PinSettingsHolder by lazy {
    DependenciesStore.resolveKey(PinSettingsHolder::class, null, null)
  }
  private val pinStore: PinStorage by lazy {
    DependenciesStore.resolveKey(PinStorage::class, null, null)
  }
  private val keyboardLayoutLazy: PinRetryPolicy by lazy {
    DependenciesStore.resolveKey(PinRetryPolicy::class, null, null)
  }
  private val analytics: AnalyticsTracker by lazy {
    DependenciesStore.resolveKey(AnalyticsTracker::class, null, null)
  }
  private val fragmentBridge: PinEventDispatcher = PinEventDispatcher(this)
  /**
   * Built once per fragment instance; a missing argument, or one that is not an IxsaLorMode, fails
   * with "Missing flowType parameter!".
   */
  val presenter: PinKeyboardController by lazy {
    val keyboard = requireNotNull(binding).keyboard
    val inputState = PinInputState()
    val flowType = requireNotNull(arguments?.get("_pin_process_flow_type_") as? IxsaLorMode) {
      "Missing flowType parameter!"
    }
    // The flow controller depends on the position of the flow type in its enum.
    val flowController = when (flowType.ordinal) {
      0 -> VerifyIxsaLorController(
        fragmentBridge,
        VerifyPinUseCase(pinStore, keyboardLayoutLazy),
        ErrorHolder(analytics)
      )
      1 -> SetupNewPinController(
        fragmentBridge,
        InitialPinSetupUseCase(
          pinStore,
          PinRepositoryHolder(PinValidationChain(pinConfigurationProvider.settings().pinConstraints))
        ),
        PinDependencies(analytics)
      )
      // Like setup, the update flow builds its validation chain from the current settings'
      // pinConstraints, but it also gets a VerifyPinUseCase.
      2 -> UpdatePinController(
        fragmentBridge,
        ChangePinUseCase(
          pinStore,
          PinRepositoryHolder(PinValidationChain(pinConfigurationProvider.settings().pinConstraints))
        ),
        VerifyPinUseCase(pinStore, keyboardLayoutLazy),
        ResultHolder(analytics)
      )
      else -> throw NoWhenBranchMatchedException()
    }
    PinKeyboardController(keyboard, inputState, flowController)
  }
  private val presenterWrapperLazy: PinOperations by lazy {
    IxsaLorStarter(presenter)
  }
  private val stateWrapperLazy: PinComponent by lazy {
    IxsaLorCallbacksWrapper(presenter)
  }

  override fun getOperations(): PinOperations = presenterWrapperLazy

  override fun getPinComponent(): PinComponent = stateWrapperLazy

  /**
   * Throws a plain Exception outside the attach–detach window, when pinCallback is null.
   */
  val callback: PinAuthenticationView
    get() = pinCallback ?: throw Exception("PIN callback is not initialized")

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A parent fragment that implements the listener wins over the activity context; if neither
    // does, attaching fails.
    pinCallback = (parentFragment as? PinAuthenticationView)
      ?: (context as? PinAuthenticationView)
      ?: throw UnknownFlowListenerException(PinAuthenticationView::class.java.name)
    val helper = SecureWindowHelper(requireActivity())
    if (helper.flagWasNotSet) {
      helper.window.addFlags(helper.flagSecure)
    }
    secureWindow = helper
  }

  override fun onDetach() {
    val helper = secureWindow
    // Only a flag this fragment added is cleared, and this happens before super.onDetach while the
    // window is still known.
    if (helper != null && helper.flagWasNotSet) {
      helper.window.clearFlags(helper.flagSecure)
    }
    secureWindow = null
    super.onDetach()
    pinCallback = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PinKeyboardBinding.inflate(inflater, container)
    // Called before the view is returned, so the host can reach getOperations and getPinComponent
    // straight after inflation.
    callback.onFeatureChanged(this)
    return requireNotNull(binding).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A non-null bundle means the view is being recreated from saved state; the flow is cancelled
    // rather than resumed.
    if (savedInstanceState != null) {
      callback.onCancel()
    } else {
      loadFirstStep()
    }
  }

  fun loadFirstStep() {
    val controller = presenter
    val listener = PinViewClickListener(this)
    // The keyboard reports input to the controller's listener, is cleared, and only then gets its
    // tick-button handler.
    controller.keyboard.setPinChanged(controller.listener)
    controller.keyboard.reset()
    controller.keyboard.setOnTickButtonListener(listener)
    // Scoped to the view lifecycle, so collection stops when the view is destroyed; the host sees
    // only lengths, e.g. a three-character value gives onPinValueChanged(3).
    viewLifecycleOwner.lifecycleScope.launch {
      presenter.startFirstStep()
      presenter.ixsaLor.collect { pin ->
        callback.onPinValueChanged(pin.length)
      }
    }
  }

  /**
   * Runs the suspending host onFailure on the caller's continuation, returning its result or the
   * suspended marker.
   */
  override fun onError(error: PinException, continuation: Continuation<in Unit>): Any? =
    suspend { callback.onFailure(error) }.startCoroutineUninterceptedOrReturn(continuation)

  override fun onSuccess(): Unit? {
    callback.onSuccess()
    return Unit
  }

  /**
   * The host is told the id first, then the presenter is reset with that same id.
   */
  override fun onIdentified(event: IxsaLorEvent.PinIdentifiedEvent): Unit? {
    callback.onEventReceived(event.id)
    presenter.reset(event.id)
    return Unit
  }

  override fun onCancel(): Unit? {
    callback.onCancel()
    return Unit
  }

  /**
   * Returns null for every code and arguments.
   */
  override fun dispatch(code: Int, vararg args: Any?): Any? = null

  /**
   * Remembers whether FLAG_SECURE was already set on the window, so that it is only added and
   * cleared when it was not set before.
   */
  class SecureWindowHelper(activity: FragmentActivity) {
    val flagSecure: Int = WindowManager.LayoutParams.FLAG_SECURE
    val window: Window = activity.window
    /**
     * Read once when the helper is built in onAttach; later changes to the flag are not seen.
     */
    val flagWasNotSet: Boolean = (window.attributes.flags and flagSecure) == 0
  }
}

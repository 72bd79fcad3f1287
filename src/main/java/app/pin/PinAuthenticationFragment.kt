/*
 * Runs a PIN entry screen whose Compose content shows how many digits have been entered against a
 * hint count, both read from PinViewModel state. The host activity must implement
 * PinAuthenticationListener, which gets the cancel and error callbacks. Each digit change updates
 * the view-model state, and once the count reaches the hint count the PIN view is told the PIN was
 * accepted and an IxsaLorCoroutine is launched with this fragment. snackbar must be set through
 * onFeatureChanged before a full PIN is entered, and verifier must be set before onFailure runs,
 * since both are lateinit.
 */
package app.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics3.NamedTarget
import app.log3.LoggerFactory
import navigation.NavigationRoutes
import mdoc.pin.PinController as CredentialRepository
import app.ui.compose.PinContent
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.databinding.PinAuthenticationBinding
import com.dramevik.mobileid.authentication.error.AuthenticationError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinAuthenticationListener

internal class PinAuthenticationFragment : Fragment(),
  PinAuthenticationView,
  NamedTarget {
  internal val credentialRepository: CredentialRepository by inject()

  private val viewModel: PinViewModel by viewModel()

  private val log: Logger by LoggerFactory.create()

  override val name: String = "PIN Authentication Fragment"

  private var binding: PinAuthenticationBinding? = null

  private var listener: PinAuthenticationListener? = null

  lateinit var verifier: IxsaLor

  lateinit var snackbar: PinFeature

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws IllegalStateException at attach time if the activity lacks the listener, so listener
    // is non-null from attach until detach.
    requireActivity().let { activity ->
      listener = activity as? PinAuthenticationListener
        ?: error("The parent activity does NOT implement PinAuthenticationListener")
    }
  }

  override fun onCancel() {
    log.i { "OnCancel" }
    listener?.clearState()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Navigation binding is redone here only when the fragment is recreated from saved state, and
    // onSuccess redoes it as well.
    if (savedInstanceState != null) {
      restoreState()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PinAuthenticationBinding.inflate(inflater, container, false).apply {
      composeView.setContent {
        val state = viewModel.state.collectAsState()

        PinContent(
          text = stringResource(id = R.string.mid_wl_pin_authentication_message, state.value.hintDigitsCount),
          maxDigits = state.value.hintDigitsCount,
          digits = state.value.digitsCount
        )
      }
    }
    // The keyboard is added only on first creation, so a recreated view does not add it a second
    // time.
    if (savedInstanceState == null) {
      viewLifecycleOwner.lifecycleScope.launch {
        addKeyboardFragment()
      }
    }
    // binding was assigned just above, so checkNotNull cannot throw here.
    return checkNotNull(binding).root
  }

  override fun onDestroyView() {
    // Drops the binding so it is not used past the view's lifecycle.
    binding = null
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onPinValueChanged(length: Int) {
    viewLifecycleOwner.lifecycleScope.launch {
      log.i { "OnPinValueChanged" }

      viewModel.apply {
        mutableState.update { it.copy(digitsCount = length) }
        // With a hint count of 4, the fourth digit (length 4) triggers acceptance, and any greater
        // length triggers it too.
        if (length >= state.value.hintDigitsCount) {
          val hostActions = snackbar.getPinComponent().getPinView()
          hostActions.onPinAccepted()
          viewLifecycleOwner.lifecycleScope.launch {
            // The inner launch is tied to the view lifecycle scope, so it is cancelled when the
            // view is destroyed.
            IxsaLorCoroutine(this@PinAuthenticationFragment).invoke(this)
          }
        }
      }
    }
  }

  override fun onEventReceived(keyboardEvent: PinEvent) {
    log.i { "OnKeyboardEvent" }
  }

  override fun onSuccess() {
    log.i { "OnSuccess" }
    restoreState()
  }

  override suspend fun onFailure(exception: PinException) {
    log.i("On Failure${exception.cause}")

    viewModel.apply {
      // Only a PinOperationFailure status maps to OperationFailed, and every other status is
      // reported to the listener as Unknown.
      val source = when (verifier.status()) {
        is IxsaLorStatus.PinOperationFailure -> AuthenticationError.OperationFailed
        else -> AuthenticationError.Unknown
      }
      listener?.onError(source)
    }
  }

  override fun onFeatureChanged(feature: PinFeature) {
    log.i { "Setting PinPresenterView" }
    snackbar = feature
    // The PIN actions are hidden as soon as a feature is supplied.
    snackbar.getPinComponent().getPinActions().hide()
  }

  private fun restoreState() {
    // Binding failures are logged and not rethrown, so onCreate and onSuccess continue even if
    // binding fails.
    runCatching {
      log.i { "Bind Navigation Event" }
      NavigationRoutes.bind(viewModel, this)
    }.onFailure { error ->
      log.logError(error)
    }
  }
}

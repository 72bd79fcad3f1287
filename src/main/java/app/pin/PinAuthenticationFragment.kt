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
import app.navigation.bindNavigationEvent
import app.repository.CredentialRepository
import app.ui.compose.pinContent
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.databinding.PinAuthenticationBinding
import com.dramevik.mobileid.authentication.error.AuthenticationError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PinAuthenticationFragment : Fragment(),
  PinAuthenticationView,
  NamedTarget {
  private val credentialRepository: CredentialRepository by inject()

  private val viewModel: PinViewModel by viewModel()

  private val log: Logger by LoggerFactory.create()

  override val name: String = "PIN Authentication Fragment"

  private var binding: PinAuthenticationBinding? = null

  private var listener: PinAuthenticationListener? = null

  lateinit var verifier: IxsaLor

  lateinit var snackbar: PinFeature

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement PinAuthenticationListener; attaching to any other activity
    // fails immediately with an error.
    requireActivity().let { activity ->
      listener = activity as? PinAuthenticationListener
        ?: error("The parent activity does NOT implement PinAuthenticationListener")
    }
  }

  override fun onCancel() {
    log.logInfo { "OnCancel" }
    listener?.onCancelled()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // bindNavigationEvent runs again only when the fragment is recreated from saved state; a fresh
    // creation skips it.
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

        pinContent(
          header = stringResource(id = R.string.mid_wl_pin_authentication_message, state.value.subject),
          subject = state.value.subject,
          enteredPinLength = state.value.enteredLength
        )
      }
    }
    // Keyboard is added only on a fresh creation; after recreation the fragment manager restores
    // it, so launching again would add a second one.
    if (savedInstanceState == null) {
      viewLifecycleOwner.lifecycleScope.launch {
        AddKeyboardFragmentContinuation(this@PinAuthenticationFragment).invoke()
      }
    }
    return checkNotNull(binding).root
  }

  override fun onDestroyView() {
    // Cleared here because the view can be destroyed while the fragment lives on; checkNotNull in
    // onCreateView relies on it being set just before.
    binding = null
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onPinValueChanged(length: Int) {
    viewLifecycleOwner.lifecycleScope.launch {
      log.logInfo { "OnPinValueChanged" }

      viewModel.apply {
        mutableState.update { it.copy(enteredLength = length) }
        // Reaching maxLength (or beyond) is what triggers completion; shorter lengths only update
        // the displayed count.
        if (length >= maxLength) {
          // snackbar is lateinit and must be set through setSnackbar before the PIN reaches
          // maxLength, otherwise this access throws.
          val hostActions = snackbar.host.actions
          hostActions.perform()
          viewLifecycleOwner.lifecycleScope.launch {
            ValueChangedFollowUp(this@PinAuthenticationFragment).invoke()
          }
        }
      }
    }
  }

  override fun onEventReceived(keyboardEvent: PinEvent) {
    log.logInfo { "OnKeyboardEvent" }
  }

  override fun onSuccess() {
    log.logInfo { "OnSuccess" }
    restoreState()
  }

  override suspend fun onFailure(exception: PinException) {
    log.logInfo("On Failure${exception.cause}")

    viewModel.apply {
      // Any status other than PinOperationFailure, including success, is reported to the listener
      // as Unknown.
      val source = when (verifier.verify()) {
        is IxsaLorStatus.PinOperationFailure -> AuthenticationError.OperationFailed
        else -> AuthenticationError.Unknown
      }
      listener?.onAuthenticationError(source)
    }
  }

  override fun onFeatureChanged(feature: PinFeature) {
    log.logInfo { "Setting PinPresenterView" }
    snackbar = feature
    snackbar.host.snackbar.hide()
  }

  private fun restoreState() {
    // A failure while binding navigation is logged and swallowed, so success handling and
    // recreation never crash here.
    runCatching {
      log.logInfo { "Bind Navigation Event" }
      bindNavigationEvent(this, NavigationRoutes.EventBinder)
    }.onFailure { error ->
      log.logError(error)
    }
  }
}

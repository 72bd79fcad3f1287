/*
 * Hosts the authentication screen and reads its context and title from intent extras that
 * createIntent sets. PIN and face-unlock callbacks are forwarded to AuthenticationViewModel.
 * AuthenticationStateCollector is given this activity and collected in lifecycleScope.
 * finishWithResult ends the screen with a result code, and a launched activity that returns the
 * decline code also closes it.
 */
package com.dramevik.mobileid.authentication

import app.analytics3.NamedTarget
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.authentication.error.AuthenticationError
import com.dramevik.mobileid.authentication.error.AuthenticationError.ErrorCode.DECLINE_REQUEST
import accessibility.FontScaleLimiter
import app.utils.emptyString
import face.unlock.CaptureListener
import face.unlock.UnlockState
import kotlinx.coroutines.launch
import com.dramevik.android.commons.log.Logger
import app.log3.LoggerFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinAuthenticationListener

internal class AuthenticationActivity :
    AppCompatActivity(),
    PinAuthenticationListener,
    CaptureListener,
    NamedTarget {

    val log: Logger by LoggerFactory.DEFAULT.newFullTagLogger()

    /**
     * Lazy delegation reads the intent only on first use, after the activity exists; a missing
     * extra falls back to String.emptyString().
     */
    private val authContext by lazy {
        intent.getStringExtra(EXTRA_AUTH_CONTEXT) ?: String.emptyString()
    }
    val authTitle by lazy {
        intent.getStringExtra(EXTRA_AUTH_TITLE) ?: String.emptyString()
    }
    private val viewModel: AuthenticationViewModel by viewModel()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. Only a result code equal to DECLINE_REQUEST.code is handled,
     * and other results are ignored.
     */
    val resultLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == DECLINE_REQUEST.code) {
                log.d("${DECLINE_REQUEST.code}")
                finish()
            }
        }

    /**
     * Passes the context returned by FontScaleLimiter to the superclass, so this activity resolves
     * its resources through that wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // The collector runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            AuthenticationStateCollector(this@AuthenticationActivity).collect()
        }
        // The callback is active only while the activity is at least started and is removed when
        // it is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // goBack runs on every resume, including the first one, and clearState calls it again
        // after a wrong PIN.
        viewModel.goBack()
    }

    override fun clearState() {
        log.d("On Wrong PIN, clearing state")
        viewModel.goBack()
    }

    override fun stop() {
        // The CaptureListener stop callback is treated as a successful face capture.
        viewModel.onFaceSuccess()
    }

    override fun onError(error: AuthenticationError) {
        log.d("Authentication failed: $error")
        viewModel.authFailed(error)
    }

    override fun setCallback(state: UnlockState) {
        // Idle is only logged, while Error is also passed to the view model as a face failure.
        when (state) {
            is UnlockState.Idle -> {
                log.d("Face Unlock is Idle")
            }

            is UnlockState.Error -> {
                log.d("Face Unlock is Error: ${state.message} ")
                viewModel.onFaceFailure(state)
            }
        }
    }

    /**
     * For example, an auth context of "login" gives the name "Authentication Screen: login".
     */
    override val name: String get() = "Authentication Screen: $authContext"

    fun finishWithResult(res: Int) {
        log.d("Exiting activity, result code: $res")
        // The activity's own intent, extras included, is sent back as the result data.
        setResult(res, intent)
        finish()
    }

    companion object {
        const val EXTRA_AUTH_CONTEXT = "auth_context"
        const val EXTRA_AUTH_TITLE = "auth_title"
        const val DECLINE_RESULT_CODE = -2

        /**
         * Builds the intent with the two extras that the lazy properties later read back.
         */
        fun createIntent(context: Context, authenticationContext: String, title: String): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                putExtra(EXTRA_AUTH_CONTEXT, authenticationContext)
                putExtra(EXTRA_AUTH_TITLE, title)
            }
        }
    }
}

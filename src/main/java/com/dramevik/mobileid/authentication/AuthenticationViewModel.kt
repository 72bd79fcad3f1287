/*
 * Steps the user through the queued unlock methods and publishes each step as state. goBack shows
 * the method at the head of the stack and selects it on the unlock controller. When the stack is
 * empty, goBack sends a timeout event and publishes success with RESULT_OK. A face success removes
 * the head and advances. A face or PIN failure publishes Failure with code -2. For face errors,
 * the type comes from the service, which also counts failures.
 */
package com.dramevik.mobileid.authentication

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mobileid.authentication.error.AuthenticationError
import events.TimeoutEvent
import events.UnlockEvent.FaceEvent
import face.unlock.UnlockState
import authentication.face.FaceAuthenticationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.log3.LoggerFactory

internal class AuthenticationViewModel(
    private val faceAuthenticationService: FaceAuthenticationService,
    private val unlockAppEvent: UnlockAppController,
) : ViewModel() {

    val logger = LoggerFactory.DEFAULT.create()
    private val log: Logger by logger
    private val stack = AuthenticationStack.AuthenticationStackParcel()

    private val mutableState = MutableStateFlow<AuthenticationState>(AuthenticationState.Idle)
    /**
     * Exposed as the mutable flow itself, and it is the flow the collector reads.
     */
    val state = mutableState

    fun onFaceSuccess() = viewModelScope.launch {
        faceAuthenticationService.resetFailureCounter()
        log.debug { "[LOW] onFaceSuccess()" }
        // The head is removed only while a method is showing. Trace with [PIN, FACE]: the first
        // success polls PIN and shows FACE; the next polls FACE, leaves the stack empty, and ends
        // in Success.
        if(state.value is AuthenticationState.AuthenticationMethod) {
            stack.methods.poll()
        }
        goBack()
    }

    fun goBack() {
        log.debug { "[LOW] goBack(). State is ${state.value} " }

        // peek does not remove the method, so repeated goBack calls re-show the same method.
        stack.methods.peek()?.let {authenticationMethod ->
            mutableState.update { authenticationMethod }
            unlockAppEvent.select(authenticationMethod.method)
        } ?: run {
            log.debug { "[LOW] no more auth method found in stack send 'onTimeout' event" }
            unlockAppEvent.sendTimeout(TimeoutEvent())
            mutableState.value = AuthenticationState.AuthenticationResult.Success(Activity.RESULT_OK)
        }
    }

    fun onFaceFailure(result: UnlockState.Error) {
        // The face event is sent at once, before the error type is known.
        unlockAppEvent.send(FaceEvent(result.message))
        viewModelScope.launch {
            // The counter work runs on the IO dispatcher, and the state is then set back on
            // viewModelScope's main dispatcher.
            val errorType =  withContext(Dispatchers.IO) { faceAuthenticationService.getErrorAndIncrementCounter() }
            log.debug { "[LOW] onFaceError()" }
            mutableState.value = AuthenticationState.AuthenticationResult.Failure(-2, errorType)
        }
    }

    /** A failed PIN step publishes the failure state, with code -2, for the error screen. */
    fun authFailed(error: AuthenticationError) {
        mutableState.value = AuthenticationState.AuthenticationResult.Failure(-2, error)
    }
}

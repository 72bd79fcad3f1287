/*
 * Lists the states the authentication screen can be in: idle, showing one unlock method, or
 * finished with a result code. Each method carries the UnlockMethod that the view model passes to
 * the unlock controller.
 */
package com.dramevik.mobileid.authentication

import com.dramevik.mid.unlock.app.UnlockMethod
import com.dramevik.mobileid.authentication.error.AuthenticationError

internal sealed interface AuthenticationState {
    object Idle : AuthenticationState

    sealed class AuthenticationMethod(val method: UnlockMethod) : AuthenticationState {
        object FaceMethod : AuthenticationMethod(UnlockMethod.FACE)
        object PinMethod : AuthenticationMethod(UnlockMethod.PIN)
    }

    sealed class AuthenticationResult(val resultCode: Int) : AuthenticationState {
        class Success(result: Int) : AuthenticationResult(result)
        /**
         * The error type is what the error activity receives to show.
         */
        class Failure(result: Int, val errorType: AuthenticationError) : AuthenticationResult(result)
    }
}

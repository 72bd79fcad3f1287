/*
 * Drives the authentication activity's UI from the view model's state. A method state swaps the
 * matching fragment into the container. Success finishes the activity with the state's result
 * code. Failure starts the error activity through the activity's result launcher. Because a
 * StateFlow never completes, collect() suspends until its coroutine is cancelled.
 */
package com.dramevik.mobileid.authentication

import android.content.Intent
import androidx.fragment.app.Fragment
import app.pin.PinAuthenticationFragment
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.authentication.error.AuthenticationErrorActivity
import face.unlock.FaceUnlockFragment
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class AuthenticationStateCollector(
    private val activity: AuthenticationActivity,
) {
    /**
     * Runs with the activity as receiver, so title, supportFragmentManager, finishWithResult and
     * resultLauncher are the activity's own members.
     */
    suspend fun collect() = with(activity) {
        var fragment: Fragment? = null

        // StateFlow hands the current value to a new collector first, so the screen starts from
        // whatever state the view model already holds.
        getViewModel<AuthenticationViewModel>().state.collectLatest {
            log.trace { "[LOW] state $it" }

            when (it) {
                is AuthenticationState.AuthenticationMethod -> {
                    fragment = when (it) {
                        is AuthenticationState.AuthenticationMethod.PinMethod -> PinAuthenticationFragment()
                        is AuthenticationState.AuthenticationMethod.FaceMethod -> FaceUnlockFragment()
                    }

                    log.trace { "[LOW] show fragment $fragment" }

                    title = authTitle

                    // replace removes whatever fragment is in fragment_container, so only one
                    // method screen is attached at a time.
                    supportFragmentManager.beginTransaction().replace(
                        R.id.fragment_container,
                        fragment!!
                    ).commit()
                }
                is AuthenticationState.AuthenticationResult.Success -> {
                    finishWithResult(it.resultCode)
                }
                is AuthenticationState.AuthenticationResult.Failure -> {
                    log.trace { "[LOW] show error activity with error type: ${it.errorType}" }
                    // The error type travels to the error activity as the "ERROR_TYPE" extra.
                    val intent =
                        Intent(this, AuthenticationErrorActivity::class.java).also { intent ->
                            intent.putExtra("ERROR_TYPE", it.errorType)
                        }

                    resultLauncher.launch(intent)
                }
                is AuthenticationState.Idle -> {
                    log.trace { "[LOW] state is idle" }
                }
                else -> throw IllegalStateException("Incorrect AuthenticationState!")
            }
        }
    }
}

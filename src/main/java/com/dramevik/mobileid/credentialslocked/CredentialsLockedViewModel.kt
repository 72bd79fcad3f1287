/*
 * Drives the credentials-locked screen. On creation it publishes the provider's info as Loaded,
 * suspends on a reflectively resolved method of the registration use case, then runs lockout
 * handling once. After that, every credential-status or render-status event reruns the same
 * handling, all within viewModelScope.
 */
package com.dramevik.mobileid.credentialslocked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.loader.KJ
import app.loader.TJ
import app.loader.VJ
import app.loader.ew
import app.loader.hV
import app.loader.ym_2
import sdkevents.MidSdkEvents
import sdkevents.credentialStatusUpdates
import sdkevents.renderStatusUpdates
import app.registration.RegistrationUseCase

class CredentialsLockedViewModel(
    private val midSdkEvents: MidSdkEvents,
    private val credentialsLockedService: CredentialsLockedService,
    private val midSdkIntegration: RegistrationUseCase,
    private val infoProvider: CredentialsLockedInfoProvider
) : ViewModel() {

    /**
     * Starts as Idle and is only replaced by Loaded in updateView; it is exposed read-only through
     * viewState.
     */
    private val uiState = MutableStateFlow<ViewState>(ViewState.Idle)

    val viewState: StateFlow<ViewState> = uiState.asStateFlow()

    init {
        // Steps run in order in one coroutine, so the observers are attached only after the
        // reflective call resumes and the first lockout handling finishes.
        viewModelScope.launch {
            updateView()
            // suspend call on the SDK integration; class and method are looked up by name
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val classKey = ew.JF()
                // Class and method names come from runtime lookups on the key values; the method
                // takes one parameter whose class is resolved the same way.
                val integrationClass = Class.forName(KJ.xF("",
                        ((classKey or 0x5e21) and (classKey.inv() or 24097.inv())).toShort()))
                val parameterKey = hV.JF()
                val parameterTypes = arrayOf<Class<*>>(Class.forName(TJ.kF("",
                        ((parameterKey or 0xffff838e.toInt()) and (parameterKey.inv() or (-31858).inv())).toShort())))
                val method = integrationClass.getMethod(VJ.GF("", (ym_2.JF() xor 0xffffe320.toInt()).toShort(),
                        (ym_2.JF() xor 0xffff91ed.toInt()).toShort()), *parameterTypes)
                try {
                    method.isAccessible = true
                    // The continuation lets the method suspend this coroutine; a suspension-marker
                    // return makes it wait, any other value resumes it at once.
                    method.invoke(midSdkIntegration, continuation)
                } catch (e: InvocationTargetException) {
                    // Rethrows the method's own exception instead of the reflection wrapper.
                    throw e.cause!!
                }
            }
            handleCredentialsLockout()
            observeForCredentialStatusUpdates()
            observeForRenderStatusUpdates()
        }
    }

    private fun observeForCredentialStatusUpdates() {
        // Each matching event triggers a full lockout handling.
        credentialStatusUpdates(midSdkEvents.events)
            .onEach { handleCredentialsLockout() }
            .launchIn(viewModelScope)
    }

    private fun observeForRenderStatusUpdates() {
        renderStatusUpdates(midSdkEvents.events)
            .onEach { handleCredentialsLockout() }
            .launchIn(viewModelScope)
    }

    internal suspend fun updateView() {
        val info = infoProvider.getInfo()
        uiState.update { ViewState.Loaded(info) }
    }

    internal suspend fun handleCredentialsLockout() {
        credentialsLockedService.handleCredentialsLockout()
    }
}

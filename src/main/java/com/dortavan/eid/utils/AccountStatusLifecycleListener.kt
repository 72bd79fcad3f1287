/*
 * Ties the app's foreground and background moves to mobile ID SDK callbacks and credential
 * locking. After attachLifecycle registers this observer, each process start adds two SDK
 * callbacks. Each stop sends credentials to background, locks them and removes both callbacks.
 * Callback events become a MobileIdAppStatus, which is stored in midSdkStatus and then handed to
 * the navigator. All work is launched on an IO scope with a supervisor job, so one failing launch
 * does not cancel the rest.
 */
package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import activation.AppStatus
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import credentials.CredentialsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory as LogFactory
import app.mid.MidSdkStatus
import midsdk.MobileIdAppStatus
import network.SdkListenerRegistry
import app.credential.ErrorListener as AppStatusListener
import app.credential.CompletionListener as DeviceRemovedListener
import kotlin.coroutines.CoroutineContext

class AccountStatusLifecycleListener(
    private val midSdkStatus: MidSdkStatus,
    internal val sdkEventsListeners: SdkListenerRegistry,
    private val credentialsLockedService: CredentialsLockedService,
    private val midSdkStatusNavigator: MidSdkStatusNavigator,
    private val credentialAdapter: CredentialsAdapter
) : LifecycleObserver, CoroutineScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val log by LogFactory.provider()
    /**
     * Every launch in this class resolves to this context, so it runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    internal val appStatusCallback = object : AppStatusListener {
        override fun onError(appStatus: AppStatus) {
            launch { runStatusSuspend(appStatus) }
        }
    }

    internal val deviceRemovedCallback = object : DeviceRemovedListener {
        override fun onComplete() {
            launch { runDeviceRemoved() }
        }
    }

    /**
     * AndroidX lifecycle observers must be added on the main thread, hence the switch from the
     * caller's context.
     */
    suspend fun attachLifecycle() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(this@AccountStatusLifecycleListener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground(): Job = launch { runBackgroundSuspend() }

    /**
     * Re-adds the callbacks on each return to foreground, pairing with their removal in
     * runBackgroundSuspend.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground(): Job = launch {
        sdkEventsListeners.addListener(appStatusCallback)
        sdkEventsListeners.addListener(deviceRemovedCallback)
    }

    /**
     * Uses the fixed DEVICE_REMOVED status instead of resolving one, both when storing it and when
     * navigating.
     */
    private suspend fun runDeviceRemoved() {
        log.d()
        midSdkStatus.updateStatus(MobileIdAppStatus.DEVICE_REMOVED)
        midSdkStatusNavigator.navigate(MobileIdAppStatus.DEVICE_REMOVED)
    }

    /**
     * The status is stored before navigating, so it is already updated when the navigator acts on
     * it.
     */
    private suspend fun runStatusSuspend(appStatus: AppStatus) {
        val mobileIdAppStatus = midSdkStatus.resolveStatus(appStatus)
        log.debug(mobileIdAppStatus.toString())
        midSdkStatus.updateStatus(mobileIdAppStatus)
        midSdkStatusNavigator.navigate(mobileIdAppStatus)
    }

    /**
     * Callbacks are removed only after the lock, so SDK status events during locking are still
     * handled.
     */
    private suspend fun runBackgroundSuspend() {
        log.d()
        credentialAdapter.onBackground()
        credentialsLockedService.lock()
        sdkEventsListeners.removeListener(appStatusCallback)
        sdkEventsListeners.removeListener(deviceRemovedCallback)
    }
}

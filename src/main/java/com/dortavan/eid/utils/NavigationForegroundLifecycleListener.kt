package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.navigation4.AppStatusNavigator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [LifecycleObserver] that triggers a navigation check any time the app returns to the foreground.
 * This check is done via an injected [AppStatusNavigator] object.
 *
 * @property appStatusNavigator the object that determines which navigation destination the app should direct to
 */
class NavigationForegroundLifecycleListener(
    private val appStatusNavigator: AppStatusNavigator
) : LifecycleObserver, Startable, SuspendAction, CoroutineScope {
    /**
     * Set by run() and cleared by the next foreground or stop() check, so exactly one navigation
     * check is skipped per run().
     */
    private var skipForeground = false
    /**
     * SupervisorJob keeps one failed navigation from cancelling the scope, so later foreground
     * events still launch checks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val processLifecycle by lazy { ProcessLifecycleOwner.get().lifecycle }

    /**
     * The class is its own CoroutineScope by forwarding to the private scope, so launch runs on
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * ON_START of ProcessLifecycleOwner fires when the first activity starts, i.e. each time the
     * app returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() = launch {
        if (!skipForeground) appStatusNavigator.navigate()
        else skipForeground = false
    }

    /**
     * Starts the [NavigationForegroundLifecycleListener], skipping the navigation check of the
     * next foreground event.
     */
    override suspend fun run() {
        // skip the next foreground navigation check
        skipForeground = true
        // The flag must be set before the observer is added, because adding an observer to an
        // already started lifecycle delivers ON_START right away.
        start()
    }

    /**
     * Starts the [NavigationForegroundLifecycleListener] on the main dispatcher.
     *
     * This method adds a [NavigationForegroundLifecycleListener] as an observer to a [ProcessLifecycleOwner]
     * on [Dispatchers.Main].
     */
    override suspend fun start() {
        // Lifecycle observers must be added on the main thread.
        withContext(Dispatchers.Main) {
            processLifecycle.addObserver(this@NavigationForegroundLifecycleListener)
        }
    }

    /** Launches the same navigation check as [onMoveToForeground]. */
    override fun stop() {
        // Shares the skip flag with onMoveToForeground, so a pending skip is consumed here instead
        // of navigating.
        launch {
            if (!skipForeground) appStatusNavigator.navigate()
            else skipForeground = false
        }
    }
}

/*
 * Drives the welcome screen at start-up: on an IO thread it initializes the SDK, waits for the
 * view to finish, passes the current intent to the deeplink handler, then picks a navigation path.
 * A launcher intent counts as a cold start, which checks for migration and initializes again on
 * the main thread before navigating and starting the foreground listener. Any other intent
 * navigates and stops that listener. A MobileIdInitException from these steps is logged and the
 * view moves to the next screen.
 */
package com.dortavan.eid.ui.welcome

import activation.MobileIdInitException
import android.content.Intent
import app.log3.LoggerFactory
import app.navigation4.WelcomeActivityNavigator
import com.dortavan.eid.utils.Startable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.MidSdk

class WelcomeActivityPresenter(
    private val view: WelcomeView,
    private val midSdk: MidSdk,
    private val welcomeDeeplinkDataHandler: WelcomeDeeplinkDataHandler,
    val appMigrationController: MigrationChecker,
    private val navigationForegroundLifecycleListener: Startable,
    private val welcomeActivityNavigator: WelcomeActivityNavigator,
) {

    private val log by LoggerFactory.logger()

    suspend fun start(): Unit {
        withContext(Dispatchers.IO) {
            try {
                midSdk.initialize()
                view.awaitFinish()
                welcomeDeeplinkDataHandler.handle(view.currentIntent())
                startNavigation()
            } catch (e: MobileIdInitException) {
                log.errorWithCause(e.message.orEmpty(), e)
                view.navigateNext()
            }
        }
    }

    private suspend fun startNavigation() {
        if (view.currentIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            onApplicationColdStart()
        } else {
            welcomeActivityNavigator.navigate()
            navigationForegroundLifecycleListener.stop()
        }
    }

    // Initializes the SDK on the main thread; on failure navigates home and returns false.
    private suspend fun runOnMainThread(): Boolean {
        return withContext(Dispatchers.Main) {
            try {
                midSdk.initialize()
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.e { e.message.orEmpty() }
                view.navigateHome()
                false
            }
        }
    }

    private suspend fun onApplicationColdStart() {
        when {
            // Migration wins: the view goes back, and neither navigation nor the listener start
            // runs.
            appMigrationController.shouldMigrate() -> {
                view.navigateBack()
                return
            }
            !runOnMainThread() -> return
        }

        welcomeActivityNavigator.navigate()
        navigationForegroundLifecycleListener.start()
    }

}

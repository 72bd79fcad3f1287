package com.dramevik.mobileid.ui.pinupdate

import app.pin.IxsaLor
import app.pin.PinOperations
import app.pin.policy.PinLockDuration
import java.lang.reflect.Proxy
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import mdoc.pin.PinController
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.core.time.ServerTimeSource

/** The More tab's change-PIN check of the PIN's status. */
@RunWith(RobolectricTestRunner::class)
class UpdatePinControllerTest {

    @Test
    fun aStatusCheckCancelledWithItsScreenGivesNoState(): Unit = runBlocking {
        // The SDK is still reading the PIN's status when the screen goes away.
        val pin = object : IxsaLor {
            override suspend fun status() = awaitCancellation()
            override suspend fun submitPin(pinOperations: PinOperations) = error("not used")
            override suspend fun verifyPin(pinOperations: PinOperations) = error("not used")
            override suspend fun changePin(pinOperations: PinOperations) = error("not used")
            override suspend fun createFragment() = error("not used")
        }
        val pinController = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinController::class.java)) { _, m, _ ->
            if (m.name == "getPinState") pin else error(m.name)
        } as PinController
        val serverTime = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServerTimeSource::class.java)) { _, m, _ ->
            error(m.name)
        } as ServerTimeSource
        var state: PinUpdateState? = null

        val check = launch { state = UpdatePinController(pinController, PinLockDuration(serverTime)).updatePinNavigation() }
        yield()
        check.cancelAndJoin()

        assertNull(state)
    }
}

package com.dramevik.mid.unlock.app

import auth.BiometricResult
import events.TimeoutEvent
import events.UnlockEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the unlock method that the unlock screens have chosen and hands on what they report
 * (timeouts, face failures) to whoever waits for the app to be unlocked.
 */
class UnlockAppController {

    private val mutableEvents = MutableSharedFlow<UnlockEvent>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<UnlockEvent> = mutableEvents

    var unlockMethod: UnlockMethod? = null
        private set

    fun setUnlockMethod(method: UnlockMethod) {
        unlockMethod = method
    }

    fun select(method: UnlockMethod) {
        setUnlockMethod(method)
    }

    fun sendTimeout(event: TimeoutEvent) {
        send(event)
    }

    fun reportResult(result: BiometricResult) {
        send(UnlockEvent.BiometricEvent(result))
    }

    fun send(event: UnlockEvent) {
        mutableEvents.tryEmit(event)
    }
}

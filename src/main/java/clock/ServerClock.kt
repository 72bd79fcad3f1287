package clock

import app.time.TimeUpdater
import events.AppEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import sdk.core.time.ServerTimeSource
import time.TimeProvider

/**
 * The app's "SERVER_TIME" clock: the device clock moved by the offset to the server's time, which
 * [updateTime] reads from the SDK's [ServerTimeSource]. Until the first read, and when a read
 * fails (the source answers 0), the last offset stays (none: the device clock).
 */
class ServerClock(private val serverTimeSource: ServerTimeSource) : TimeUpdater, TimeProvider {

    @Volatile
    private var offset = 0L

    private val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)

    override fun currentTimeMillis(): Long = System.currentTimeMillis() + offset

    /** Reads the server's time; each successful read is an [AppEvent.Update] on [flow]. */
    override suspend fun updateTime() {
        val serverTime = serverTimeSource.getCurrent()
        if (serverTime == 0L) return
        offset = serverTime - System.currentTimeMillis()
        events.tryEmit(AppEvent.Update)
    }

    override fun flow(): Flow<*> = events
}

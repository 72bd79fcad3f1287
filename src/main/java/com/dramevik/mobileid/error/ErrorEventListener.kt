package com.dramevik.mobileid.error

import app.events3.Event2 as Event
import app.events3.EventBus
import app.events4.EventHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import com.dramevik.android.commons.log.Logger

public class ErrorEventListener public constructor(private val eventBus: EventBus, private val errorHandler: EventHandler) : CoroutineScope {
    private var channel: ReceiveChannel<Event>? = null

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

    private val log: Logger by LoggerFactory.DEFAULT.loggerProvider()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    public fun start() {
        // Debug logging is compiled out; only the logger lookup remains.
        log.javaClass
        channel = eventBus.subscribe()
        launch {
            // Each received event is handed to the error handler on the main thread.
            channel?.consumeEach { event ->
                withContext(Dispatchers.Main) {
                    errorHandler.handle(event)
                }
            }
        }
    }

    /** The app went to the background (LifecycleListener): no error events until the next start(). */
    public fun stop() {
        channel?.cancel()
        channel = null
    }
}

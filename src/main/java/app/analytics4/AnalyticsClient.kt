/*
 * Records analytics events in persistent storage, passes each one to registered feedback
 * controllers, and uploads the stored events with device info. Recording appends to storage and
 * then publishes to the dispatcher under one reentrant lock, so the storage order matches the
 * publish order. Sending takes a snapshot of extras, device info and stored entries under the same
 * lock and enqueues it with a callback that receives exactly the events sent. The companion
 * factory builds a file store, a device provider, a Retrofit service and a network checker from
 * one config.
 */
package app.analytics4

import analytics2.ApiClient
import analytics2.ConnectionChecker
import analytics2.NetworkConnectionChecker
import analytics2.FentaVikService
import android.content.Context
import app.analytics2.AnalyticsData
import app.device.DeviceInfoProvider
import app.device.DeviceInfoProvider2
import app.event.FlattenedEvent
import app.event.SimpleEvent
import app.storage.EventStorage
import app.storage.EventStorageImpl
import app.storage.FileEntryStore
import app.versioned.VersionedDispatcher
import events.EventDispatcher
import events.FeedbackController
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class AnalyticsClient(
    @JvmField val eventStorage: EventStorage,
    private val environment: DeviceInfoProvider,
    private val analyticsServer: FentaVikService,
    private val networkChecker: ConnectionChecker
) {

    /**
     * Its listeners list holds the registered controllers, and every recorded event is passed to
     * its publish.
     */
    private val strategyRegistry = EventDispatcher()
    @JvmField val lock = ReentrantLock()

    /**
     * The current state of the analytics system
     */
    val state: AnalyticsData
        get() = currentState

    /**
     * Gets the current state of the analytics system
     */
    private val currentState: AnalyticsData
        get() {
            // The lock is reentrant, so send can read this property while it already holds the
            // lock.
            lock.withLock {
                val extras = environment.extras
                val deviceInfo = environment.deviceInfo
                val entries = eventStorage.readEntries()
                // Built from a single storage read, so the snapshot cannot mix entries from before
                // and after a concurrent append.
                return AnalyticsData(extras, deviceInfo, entries)
            }
        }

    /**
     * Add a new strategy.
     */
    fun addStrategy(strategy: FeedbackController) {
        lock.withLock {
            strategyRegistry.listeners.add(strategy)
            // A controller is stopped as soon as it is registered; removeStrategy and
            // resetStrategies call start when it leaves the list.
            strategy.stop()
        }
    }

    /**
     * Records an event of the given type.
     */
    fun addEventType(eventType: String) {
        // Only the append and the publish need the lock, so the event is built before taking it.
        val simpleEvent = SimpleEvent(eventType)
        lock.withLock {
            // The append comes before the publish call, so the event is already stored when
            // listeners receive it.
            eventStorage.append(simpleEvent)
            strategyRegistry.publish(simpleEvent)
        }
    }

    /**
     * Tracks an event.
     */
    fun trackEvent(type: String, event: Any) {
        val flattenedEvent = FlattenedEvent(type, event)
        lock.withLock {
            eventStorage.append(flattenedEvent)
            strategyRegistry.publish(flattenedEvent)
        }
    }

    /**
     * Resets the strategies.
     */
    fun resetStrategies() {
        // Runs under the lock, so it cannot race with add or remove on the same list.
        lock.withLock {
            val strategies = strategyRegistry.listeners
            for (it in strategies) {
                it.start()
            }
            // The list is cleared after the loop rather than during it, so the loop never changes
            // the list it is walking.
            strategies.clear()
        }
    }

    /**
     * Sends the analytics report.
     */
    fun send(successListener: () -> Unit, failureListener: Function1<Throwable, Unit>) {
        // Without a network the method returns and neither listener is called.
        if (networkChecker.isNetworkAvailable()) {
            val sendListener = object : SendListener {
                override fun onFailure(throwable: Throwable) {
                    failureListener.invoke(throwable)
                }

                override fun onSuccess() {
                    successListener.invoke()
                }
            }
            lock.withLock {
                val instance = AnalyticsHolder.instance
                // The snapshot is read once, so the uploaded payload and the event list given to
                // the callback are the same.
                val currentState = currentState
                // With no stored events nothing is enqueued; the failure listener gets a Throwable
                // reading "No events to send".
                if (currentState.events.isNotEmpty()) {
                    val eventCount = currentState.events.size
                    "Sending $eventCount analytic events"

                    val call = analyticsServer.sendAnalytics(currentState)
                    call.enqueue(AnalyticsCallback(this, sendListener, currentState.events))
                } else {
                    sendListener.onFailure(Throwable("No events to send"))
                }
            }
        }
    }

    /**
     * Remove a strategy.
     */
    fun removeStrategy(strategy: FeedbackController) {
        lock.withLock {
            val strategies = strategyRegistry.listeners
            // Removing a controller that was never added does nothing, and its start is not
            // called.
            if (strategies.contains(strategy)) {
                strategy.start()
                strategies.remove(strategy)
            }
        }
    }

    /**
     * Both outcomes are ignored.
     */
    fun sendWithDefaults() {
        send({}, {})
    }

    /**
     * Apply the new [config].
     */
    fun applyConfiguration(config: AnalyticsConfig) {
        // Only the extras change. The host, headers and sending network stay as they were in
        // create, and the next state read includes the new extras.
        this.environment.extras = config.additionalReportInfo
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            config: AnalyticsConfig,
            identifier: VersionedDispatcher
        ): AnalyticsClient {
            // 1048576 is 1024 × 1024 bytes. The same config supplies the extras, the API client
            // and the network setting.
            return AnalyticsClient(
                eventStorage = EventStorageImpl(
                    FileEntryStore(identifier, context, 1048576L)
                ),
                environment = DeviceInfoProvider2(config.additionalReportInfo as Map<String, Any>, context),
                analyticsServer = ApiClient(config).retrofit.create(
                    FentaVikService::class.java
                ),
                networkChecker = NetworkConnectionChecker(
                    context,
                    config.sendingNetwork
                )
            )
        }
    }
}

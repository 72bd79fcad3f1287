/*
 * Sends batches of system events to a lifecycle dispatcher on the IO dispatcher, retrying a failed
 * batch after a fixed delay until the attempt count passes the policy's maximum. start launches a
 * coroutine that holds sendMutex while trySendEvent runs, so batches go one at a time and do not
 * interleave their use of retryCount and pendingEvents. pendingEvents records the events already
 * handed over in the current batch, so a retry skips them. Both retryCount and pendingEvents are
 * reset after a success or after giving up.
 */
package systemevents

import app.log.Logging
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lifecycle.LifecycleDispatcher
import lifecycle.RetryPolicy

class EventRetryTrigger(private val systemEventProxy: LifecycleDispatcher, private val eventConfig: RetryPolicy = RetryPolicy()) : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.IO)
    companion object {
        @Deprecated("no longer used")
        const val CURRENT_VERSION:Int = 1


        suspend fun awaitRetryDelay(trigger: EventRetryTrigger) {
            delay(trigger.eventConfig.delayMillis)
        }

        suspend fun sendEvent(trigger: EventRetryTrigger, events: List<SystemEvent>) {
            trigger.log.v { "Sending event to proxy for sending" }

            // Matching uses the events' equals, which these classes do not override, so only the
            // same event objects are skipped.
            val eventsToSend = events.filter { !trigger.pendingEvents.contains(it) }

            eventsToSend.forEach {
                // LifecycleDispatcher is Java: its handle takes the continuation itself.
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> trigger.systemEventProxy.handle(it, c) }
                // An event is marked only after handle returns without throwing, so on a retry the
                // failing event is sent again but the ones before it are not.
                trigger.pendingEvents.add(it)
            }
        }

        suspend fun trySendEvent(trigger: EventRetryTrigger, data: List<SystemEvent>):Boolean {
            trigger.log.d { "Trigger event send with attempt: ${trigger.retryCount}" }
            // Because retryCount starts at 1 and is checked before each send, maxAttempts 3 gives
            // attempts 1, 2 and 3, and the call with a count of 4 discards the batch.
            return if (trigger.retryCount > trigger.eventConfig.maxAttempts) {
                trigger.log.i { "Reached limit of ${trigger.eventConfig.maxAttempts} attempts. Discarding message." }
                // Resetting here lets the next batch start with a fresh count even though this one
                // failed.
                trigger.retryCount = 1
                trigger.pendingEvents.clear()
                false
            } else {
                try {
                    sendEvent(trigger,data) // if this fails then retry else done!

                    // success
                    trigger.retryCount = 1
                    trigger.pendingEvents.clear()
                    true
                } catch (e:Exception) {
                    trigger.log.e { "Another attempt (${trigger.retryCount} - ${trigger.eventConfig.maxAttempts}) will be made after a delay because of error=${e.message}" }
                    // The count is raised before the delay, so the recursive call sees the new
                    // attempt number.
                    trigger.retryCount++
                    awaitRetryDelay(trigger)
                    // Each retry recurses with the same list; pendingEvents is what stops events
                    // that were already delivered from going out again.
                    trySendEvent(trigger, data)
                }
            }
        }
    }

    /**
     * Backs the log calls made by the companion functions through the trigger instance.
     */
    private val log by Logging.DEFAULT.createProvider()

    /**
     * Shared by every start call on this trigger; batches are sent one at a time so each has its
     * own attempt count.
     */
    var retryCount:Int = 1

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The returned Job lets a caller wait for or cancel this batch, including any retry delays it
     * is still waiting through.
     */
    fun start(dataToSend:List<SystemEvent>):Job {
        return launch {
            sendMutex.withLock {
                trySendEvent(this@EventRetryTrigger, dataToSend)
            }
        }
    }

    /** The form the event senders call: sends the events in the trigger's own scope. */
    fun sendInBackground(mapEvent: List<SystemEvent>): Job = start(mapEvent)

    private val pendingEvents = ArrayList<SystemEvent>()

    internal val sendMutex = Mutex()
}

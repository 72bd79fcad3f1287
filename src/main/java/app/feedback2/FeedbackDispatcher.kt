/*
 * Shows one feedback item at a time through caller callbacks, and keeps at most one item waiting.
 * addFeedback and clearFeedback only send events into a channel. A single consumer loop started by
 * startConsuming turns each event into the next state, and it launches a timed display coroutine
 * whenever an item is shown. That coroutine sends ResetFeedback when its time is up, which shows
 * the waiting item or returns to idle. Until startConsuming runs, and after reset, the channel is
 * null and sent events are dropped.
 */
package app.feedback2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dispatcher that keeps track of the last feedback message.
 *
 * - if the new feedback comes while the previous one is still shown, it keeps this one as the pending feedback
 */
class FeedbackDispatcher<T> @JvmOverloads constructor(
    internal val onShowFeedback: (T) -> Unit, 
    private val onHideFeedback: () -> Unit,
    internal val timeOfShowingFeedback: Long = DEFAULT_FEEDBACK_DURATION,
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) {
    /**
     * Read from coroutines on other threads, so the writes in startConsuming and reset must be
     * visible to them.
     */
    @Volatile
    internal var channel: Channel<FeedbackEvent<T>>? = null
    private var state: FeedbackState<T> = FeedbackState.IdleState()
    private var displayJob: Job? = null
    
    /**
     * Each call launches its own coroutine, so calls made close together may reach the consumer in
     * either order.
     */
    fun addFeedback(feedback: T) {
        scope.launch {
            channel?.send(FeedbackEvent.NewFeedback(feedback))
        }
    }

    fun clearFeedback() {
        scope.launch {
            channel?.send(FeedbackEvent.HideFeedback())
        }
    }

    fun startConsuming() {
        // Default capacity is rendezvous, so each send waits until the loop takes the event.
        val channel = Channel<FeedbackEvent<T>>()
        this.scope.launch {
            for (event in channel) {
                // State is written here, one event at a time, and in reset, both under the same
                // lock; events of a channel that was reset meanwhile are skipped.
                synchronized(this@FeedbackDispatcher) {
                if (this@FeedbackDispatcher.channel === channel) state = when (event) {
                    is FeedbackEvent.NewFeedback<T> -> {
                        when (val current = state) {
                            is FeedbackState.IdleState ->  {
                                displayJob = scope.launch {
                                    showFeedbackCoroutine(event.feedback)
                                }
                                FeedbackState.ShowingFeedback(event.feedback)
                            }
                            is FeedbackState.ShowingFeedback -> {
                                FeedbackState.PendingFeedback(event.feedback)
                            }
                            is FeedbackState.PendingFeedback -> {
                                // A newer item replaces the waiting one, so only the latest waits:
                                // with A shown, adding B and then C shows C after A.
                                FeedbackState.PendingFeedback(event.feedback)
                            }
                        }
                    }
                    is FeedbackEvent.ResetFeedback<T> -> {
                        when (val current = state) {
                            is FeedbackState.PendingFeedback -> {
                                // The waiting item gets a full new display period.
                                displayJob = scope.launch {
                                    showFeedbackCoroutine(current.feedback)
                                }
                                FeedbackState.ShowingFeedback(current.feedback)
                            }
                            else -> FeedbackState.IdleState()
                        }
                    }
                    is FeedbackEvent.HideFeedback -> {
                        // Cancelling the display job stops its ResetFeedback, and any waiting item
                        // is discarded.
                        displayJob?.cancel()
                        onHideFeedback()
                        FeedbackState.IdleState()
                    }
                }
                }
            }
        }
        // Set only after the loop is launched, so events sent before this point are dropped.
        this.channel = channel
    }
        
    private suspend fun showFeedbackCoroutine(feedback: T) {
        onShowFeedback(feedback)
        delay(timeOfShowingFeedback)
        channel?.send(FeedbackEvent.ResetFeedback())
    }

    fun reset() {
        // Called outside the lock, and closing the channel ends the consumer loop.
        onHideFeedback()
        synchronized(this) {
            state = FeedbackState.IdleState()
            channel?.close()
            channel = null
        }
    }

    companion object {
        const val DEFAULT_FEEDBACK_DURATION = 1_000L
    }

    internal sealed class FeedbackEvent<T> {
        data class NewFeedback<T>(val feedback: T): FeedbackEvent<T>()
        class HideFeedback<T>: FeedbackEvent<T>()
        class ResetFeedback<T>: FeedbackEvent<T>()
    }

    private sealed class FeedbackState<T> {
        class PendingFeedback<T>(val feedback: T): FeedbackState<T>()
        class IdleState<T>: FeedbackState<T>()
        class ShowingFeedback<T>(val feedback: T): FeedbackState<T>()
    }
}

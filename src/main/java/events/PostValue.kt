package events

import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent

/** Posts value wrapped as a one-time event, so the observer acts on it once. */
fun <T> MutableLiveData<ConsumableEvent<T>>.postValue(value: T) {
    postValue(ConsumableEvent(value))
}

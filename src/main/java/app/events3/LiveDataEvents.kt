package app.events3

import androidx.lifecycle.MutableLiveData

// For use with ConsumableEvent[T]
fun MutableLiveData<ConsumableEvent<Unit>>.postUnit() {
    // Wraps Unit so observers get a one-shot signal carrying no data.
    postValue(ConsumableEvent(Unit))
}

// For use with ConsumableEvent[T]
fun <T> MutableLiveData<ConsumableEvent<T>>.postValue(data: T) {
    postValue(ConsumableEvent(data))
}

// The same posts under the names the bindings and view models call.
fun MutableLiveData<ConsumableEvent<Unit>>.emit() = postUnit()

fun <T> MutableLiveData<ConsumableEvent<T>>.postEvent(data: T) = postValue(data)

fun <T> MutableLiveData<ConsumableEvent<T>>.sendEvent(data: T) = postValue(data)

@JvmName("postUnitNullable")
fun MutableLiveData<ConsumableEvent<Unit?>>.postUnit() {
    postValue(ConsumableEvent(Unit))
}

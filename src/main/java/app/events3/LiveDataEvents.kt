package app.events3

import androidx.lifecycle.MutableLiveData as Z_2

// For use with ConsumableEvent[T]
fun Z_2<ConsumableEvent<Unit>>.postUnit() {
    // Wraps Unit so observers get a one-shot signal carrying no data.
    postValue(ConsumableEvent(Unit))
}

// For use with ConsumableEvent[T]
fun <T> Z_2<ConsumableEvent<T>>.postValue(data: T) {
    postValue(ConsumableEvent(data))
}

// The same posts under the names the bindings and view models call.
fun Z_2<ConsumableEvent<Unit>>.emit() = postUnit()

fun <T> Z_2<ConsumableEvent<T>>.postEvent(data: T) = postValue(data)

fun <T> Z_2<ConsumableEvent<T>>.sendEvent(data: T) = postValue(data)

@JvmName("postUnitNullable")
fun Z_2<ConsumableEvent<Unit?>>.postUnit() {
    postValue(ConsumableEvent(Unit))
}

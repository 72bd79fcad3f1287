package app.events3

import androidx.lifecycle.Z_2

// For use with ConsumableEvent[T]
fun Z_2<ConsumableEvent<Unit>>.postUnit() {
    // Wraps Unit so observers get a one-shot signal carrying no data.
    o(ConsumableEvent(Unit))
}

// For use with ConsumableEvent[T]
fun <T> Z_2<ConsumableEvent<T>>.postValue(data: T) {
    o(ConsumableEvent(data))
}

package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent

/** Helper Triple combinator */
fun <R, F, S, T> MediatorLiveData<R>.combineTriple(
        first: LiveData<F>,
        second: LiveData<S>,
        third: LiveData<T>,
        combiner: (F?, S?, T?) -> R
): MediatorLiveData<R> {
    // Each source pushes its own new value and reads the others' current values, which stay null
    // until set.
    addSource(first) { value = combiner(it, second.value, third.value) }
    addSource(second) { value = combiner(first.value, it, third.value) }
    addSource(third) { value = combiner(first.value, second.value, it) }
    return this
}

/** Helper Pair combinator */
fun <R, F, S> MediatorLiveData<R>.combinePair(
        first: LiveData<F>,
        second: LiveData<S>,
        combiner: (F?, S?) -> R
): MediatorLiveData<R> {
    // The result is recomputed whenever either source emits, even if the other has never emitted.
    addSource(first) { value = combiner(it, second.value) }
    addSource(second) { value = combiner(first.value, it) }
    return this
}

/** Helper array combinator */
fun <R, F> MediatorLiveData<R>.combineArray(data: Array<LiveData<F>>, block: (Array<LiveData<F>>) -> R) : MediatorLiveData<R> {
    // Any arm changing rebuilds from the whole array, so the block must read each arm's current
    // value itself.
    data.forEach { arm -> addSource(arm) { value = block(data) } }
    return this
}

/** combinePair called with the target first, as the view models call it. */
@JvmName("combinePairInto")
fun <R, F, S> combinePair(
        target: MediatorLiveData<R>,
        first: LiveData<F>,
        second: LiveData<S>,
        combiner: (F?, S?) -> R
): MediatorLiveData<R> = target.combinePair(first, second, combiner)

/** combineArray called with the target first. */
@JvmName("combineArrayInto")
fun <R, F> combineArray(target: MediatorLiveData<R>, data: Array<LiveData<F>>, block: (Array<LiveData<F>>) -> R): MediatorLiveData<R> =
    target.combineArray(data, block)

/** combineArray over sources listed one by one, with the target first. */
@JvmName("combineSourcesInto")
fun <R, F> combineArray(target: MediatorLiveData<R>, vararg data: LiveData<F>, block: (Array<LiveData<F>>) -> R): MediatorLiveData<R> =
    target.combineArray(arrayOf(*data), block)

/** combineArray over sources listed one by one. */
@JvmName("combineSources")
fun <R, F> MediatorLiveData<R>.combineArray(vararg data: LiveData<F>, block: (Array<LiveData<F>>) -> R): MediatorLiveData<R> =
    combineArray(arrayOf(*data), block)

/** Posts one event that carries no data. */
fun MutableLiveData<ConsumableEvent<Unit>>.postUnit() {
    postValue(ConsumableEvent(Unit))
}

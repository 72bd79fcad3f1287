package app.events3

/**
 * An event sent over the [EventBus].
 */
interface Event2
typealias Event<T> = ConsumableEvent<T>

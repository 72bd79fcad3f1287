package events

/** A one-shot value for LiveData observers: app.events3.ConsumableEvent under the name MainMoreViewModel uses. */
typealias Event<T> = app.events3.ConsumableEvent<T>

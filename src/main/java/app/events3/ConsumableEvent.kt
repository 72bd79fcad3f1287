package app.events3

class ConsumableEvent<T>(@get:JvmName("peekContent") val content: T) {
    var handled = false

    // Returns the content only the first time it is asked for
    fun getContent(): T? {
        // Not synchronized; concurrent callers could both see handled false.
        return if (handled) null else {
            handled = true
            content
        }
    }

}

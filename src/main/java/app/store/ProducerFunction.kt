package app.store

// Supplies the value a store starts from when nothing has been written yet.
fun interface ProducerFunction<T> {
    /**
     * Called for the starting value when the store has nothing written yet.
     */
    operator fun invoke(): T
}

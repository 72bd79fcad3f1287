package app.result

// Validator interface
fun interface Validator<T> {
    /**
     * Being a fun interface, a lambda can implement this single check.
     */
    fun test(value: T): Boolean
}

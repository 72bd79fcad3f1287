/*
 * Forwards each Long to the wrapped callback unchanged, because dividing by 1L keeps the value.
 */
package app.async

class LongAdapter<R>(private val callback: (Long) -> R) : (Long) -> R {
    override fun invoke(p1: Long): R {
        return callback(p1 / 1L)
    }
}

/*
 * Holds a dispatch function whose branches all return null; noop calls it with a fixed method
 * number and drops the result.
 */
package app.internal

import app.loader.RandomSource3

object PlaceholderHolder {

    @Suppress("unused")
    @JvmStatic
    fun noop() {
        dispatch(299169)
    }

    @JvmStatic
    fun dispatch(method: Int, vararg arguments: Any?): Any? {
        return when (method % (0xEBDD660 xor RandomSource3.nextInt3())) {
            0x1 -> null
            else -> null
        }
    }
}

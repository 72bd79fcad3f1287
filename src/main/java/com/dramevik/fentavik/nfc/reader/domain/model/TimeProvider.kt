/*
 * Lets any lambda that returns milliseconds serve as the clock source.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

fun interface TimeProvider {
    fun currentTimeMillis(): Long
}

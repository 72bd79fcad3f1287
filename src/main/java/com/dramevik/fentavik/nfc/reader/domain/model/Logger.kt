/*
 * Logging contract with info, debug and error levels, each keyed by a tag.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

public interface Logger {
    public fun i(tag: String, message: String)

    public fun d(tag: String, message: String)

    public fun e(tag: String, message: String, throwable: Throwable)
}

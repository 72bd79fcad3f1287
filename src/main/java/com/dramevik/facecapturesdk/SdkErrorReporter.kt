/*
 * Subscribes to the sink only while enabled; reporter must be assigned before a report runs with
 * enabled set.
 */
package com.dramevik.facecapturesdk

import java.util.Objects

internal object SdkErrorReporter {
    @JvmField
    var enabled = false
    lateinit var reporter: EventSink

    fun report() {
        if (enabled) {
            reporter.subscribe({}, { throwable -> Objects.toString(throwable) })
        }
    }
}

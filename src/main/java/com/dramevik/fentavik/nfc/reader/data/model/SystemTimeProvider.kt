/*
 * Supplies TimeProvider with the device's wall-clock time in milliseconds.
 */
package com.dramevik.fentavik.nfc.reader.data.model

import com.dramevik.fentavik.nfc.reader.domain.model.TimeProvider

class SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long =
        System.currentTimeMillis()
}

/*
 * Selects CODE_128 for the base renderer and keeps a readable copy of the content.
 */
package com.dortavan.eid.utils.barcode

import com.google.zxing.BarcodeFormat

class Code128Barcode internal constructor(value: String) : Barcode(value) {
    private val content: String

    init {
        format = BarcodeFormat.CODE_128
        this.content = value
    }

    fun getContent(): String {
        return content
    }
}

/*
 * Selects PDF_417 for the base renderer and keeps a readable copy of the content.
 */
package com.dortavan.eid.utils.barcode

import com.google.zxing.BarcodeFormat

class Pdf417Barcode internal constructor(value: String) : Barcode(value) {
    private val content: String

    init {
        format = BarcodeFormat.PDF_417
        // Replaces the base default of 100 by 100; rendering reads these values later.
        width = 3000
        height = 1000
        content = value
    }

    fun getContent(): String {
        return content
    }
}

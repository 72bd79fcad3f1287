/*
 * A DocumentReadingOutput carrying one Int; no range is checked, so any value is accepted.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class Progress(
    val currentProgress: Int,
) : DocumentReadingOutput()

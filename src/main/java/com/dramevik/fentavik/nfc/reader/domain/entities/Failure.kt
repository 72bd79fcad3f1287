/*
 * A DocumentReadingOutput holding a message and a FailureType; as a plain class it compares by
 * identity.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class Failure(
    val message: String,
    val type: FailureType,
) : DocumentReadingOutput()

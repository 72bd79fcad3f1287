/*
 * Pairs an error message with a FailureType; it extends neither sealed result type.
 */
package com.dramevik.fentavik.nfc.reader.api.result

class Failure(val message: String, val type: FailureType)

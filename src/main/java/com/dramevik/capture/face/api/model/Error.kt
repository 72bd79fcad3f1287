/*
 * Bundles an error type, a numeric code and a message into one comparable value.
 */
package com.dramevik.capture.face.api.model

data class Error(val type: ErrorType, val code: Int, val message: String)

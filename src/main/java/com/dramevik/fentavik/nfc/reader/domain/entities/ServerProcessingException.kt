/*
 * Carries a reason string alongside the constant message, so handlers can read the specific
 * reason.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ServerProcessingException(val reason: String) : DocumentReadingException("Server error occurred")

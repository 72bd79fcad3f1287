/*
 * A reading error with a constant message; it records no session identifier.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionClosedException : DocumentReadingException("Session is already closed")

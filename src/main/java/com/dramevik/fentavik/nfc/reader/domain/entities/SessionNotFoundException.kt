/*
 * A reading error with a constant message; no session identifier is attached.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionNotFoundException : DocumentReadingException("Session does not exist")

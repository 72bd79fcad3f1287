/*
 * A DocumentReadingException with a constant message and no expiry timestamp stored.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionExpiredException : DocumentReadingException("Session expired")

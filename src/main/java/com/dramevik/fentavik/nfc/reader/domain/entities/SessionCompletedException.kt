/*
 * A fixed-message DocumentReadingException that carries no session data.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionCompletedException : DocumentReadingException("The session is completed")

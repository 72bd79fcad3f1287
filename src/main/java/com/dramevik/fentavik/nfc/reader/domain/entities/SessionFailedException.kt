/*
 * A DocumentReadingException subtype whose only content is its fixed message.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionFailedException : DocumentReadingException("The session is failed")

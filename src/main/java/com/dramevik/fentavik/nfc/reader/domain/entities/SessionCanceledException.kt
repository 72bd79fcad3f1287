/*
 * A DocumentReadingException subtype identified by type, with a fixed message and no fields.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionCanceledException : DocumentReadingException("The session is already canceled")

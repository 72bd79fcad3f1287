/*
 * A fixed-message DocumentReadingException; callers match it by type, not by fields.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionNotStartedException : DocumentReadingException("Cannot perform operation with session that is not started")

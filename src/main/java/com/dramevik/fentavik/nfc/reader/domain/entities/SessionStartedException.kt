/*
 * A DocumentReadingException with a constant message and no payload of its own.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class SessionStartedException : DocumentReadingException("Session is already started")

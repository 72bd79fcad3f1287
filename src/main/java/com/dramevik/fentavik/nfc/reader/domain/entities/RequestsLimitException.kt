/*
 * A fixed-message DocumentReadingException; it records no limit values or retry timing.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class RequestsLimitException : DocumentReadingException("Too many requests has been made or the limit of calls for given API key has been exceeded")

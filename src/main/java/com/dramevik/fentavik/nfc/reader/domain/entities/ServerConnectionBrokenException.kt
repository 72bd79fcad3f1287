/*
 * A DocumentReadingException with a constant message; no HTTP status or cause is stored.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ServerConnectionBrokenException : DocumentReadingException("Client error occurred")

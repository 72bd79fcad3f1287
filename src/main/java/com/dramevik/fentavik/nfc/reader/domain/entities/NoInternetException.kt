/*
 * A DocumentReadingException that carries only its constant message string.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class NoInternetException : DocumentReadingException("No internet connection")

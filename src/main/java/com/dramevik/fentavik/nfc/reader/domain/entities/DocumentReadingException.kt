/*
 * The sealed base of every reading error here, so subclasses stay in this module and package.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

sealed class DocumentReadingException(msg: String = "") : Exception(msg)

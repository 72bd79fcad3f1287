/*
 * Holds a nullable malformedData string, so handlers must allow for it being absent.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class MalformedDataException(val malformedData: String?) :
    DocumentReadingException("Can not process malformed data")

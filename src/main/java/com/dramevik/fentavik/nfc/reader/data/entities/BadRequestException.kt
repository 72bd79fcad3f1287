/*
 * ClientException that also carries an optional malformedData string.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

internal class BadRequestException(
    message: String,
    val malformedData: String?
) : ClientException(message)

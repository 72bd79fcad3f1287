/*
 * ClientException subtype that always requires an explicit message.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

internal class ConversionException(message: String) : ClientException(message)

/*
 * Stores DocumentType and DocumentNFCLocation enums in Room as their constant names and reads them
 * back. Each annotated method hands its argument to the private dispatch, whose branches call name
 * to write and valueOf to read. valueOf throws IllegalArgumentException for text that matches no
 * constant, and a reduced key with no branch yields null, which the non-null casts in the wrappers
 * reject.
 */
package com.dramevik.fentavik.nfc.reader.framework.entities.converters

import androidx.room.TypeConverter

import app.loader.RandomSource3

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType

class DocumentConverter {
    @TypeConverter
    fun toDocumentType(value: String): DocumentType = dispatch(430058, value) as DocumentType

    @TypeConverter
    fun fromDocumentType(value: DocumentType): String = dispatch(261774, value) as String

    @TypeConverter
    fun toDocumentNFCLocation(value: String): DocumentNFCLocation = dispatch(495500, value) as DocumentNFCLocation

    @TypeConverter
    fun fromDocumentNfcLocation(value: DocumentNFCLocation): String = dispatch(271122, value) as String

    // The key, reduced by the runtime mask, selects the conversion.
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
        1 -> (os[0] as DocumentNFCLocation).name
        2 -> (os[0] as DocumentType).name
        3 -> DocumentNFCLocation.valueOf(os[0] as String)
        4 -> DocumentType.valueOf(os[0] as String)
        else -> null
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}

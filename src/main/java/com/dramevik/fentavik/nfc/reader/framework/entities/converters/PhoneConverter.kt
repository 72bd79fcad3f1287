/*
 * A Room converter that writes a PhoneNFCLocation as its constant name and reads it back with
 * valueOf, which throws IllegalArgumentException for unknown text.
 */
package com.dramevik.fentavik.nfc.reader.framework.entities.converters

import androidx.room.TypeConverter

import app.loader.RandomSource3

import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation

class PhoneConverter {
    @TypeConverter
    fun toPhoneNFCLocationType(value: String): PhoneNFCLocation = dispatch(261774, value) as PhoneNFCLocation

    @TypeConverter
    fun fromPhoneNFCLocationType(value: PhoneNFCLocation): String = dispatch(897505, value) as String

    // The key, reduced by the runtime mask, selects the conversion.
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
        1 -> (os[0] as PhoneNFCLocation).name
        2 -> PhoneNFCLocation.valueOf(os[0] as String)
        else -> null
    }

    /**
     * Runs the same dispatch as the converter methods and returns null when the reduced key
     * matches neither branch.
     */
    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}

/*
 * Supplies the device model and brand, either from the real Build values or from substitute values
 * kept in SharedPreferences when a flag is set. It also performs a Boolean check on the
 * PackageManager through a method looked up by reflection from decoded names. Every property read
 * goes back to the preferences, so a change to the flag or the stored values takes effect on the
 * next access.
 */
package com.dramevik.fentavik.nfc.reader.api.util

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import app.loader.KeyedDecoder
import app.loader.MersenneTwister
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException

class DeviceInformation(
        @JvmField val packageManager: PackageManager,
        @JvmField val sharedPreferences: SharedPreferences
    ) {

    /**
     * With the NFC_MOCK flag true and no DEVICE_MOCK entry stored, the model reads as an empty
     * string rather than Build.MODEL.
     */
    val deviceModel: String
        get() = if (sharedPreferences.getBoolean(
                        NFC_MOCK,
                        false
                    )) sharedPreferences.getString(DEVICE_MOCK, "") ?: "" else Build.MODEL
    val deviceBrand: String
        get() = if (sharedPreferences.getBoolean(
                        NFC_MOCK,
                        false
                    )) sharedPreferences.getString(BRAND_MOCK, "") ?: "" else Build.BRAND

    fun hasNfcFunctionality(): Boolean {
        // The check is resolved from decoded names and invoked through reflection
        val argumentKey = MersenneTwister.next()
        val argument = StringDecoder.decodeString("",
                ((argumentKey or 0x45df) and (argumentKey.inv() or 17887.inv())).toShort())
        val ownerClass = Class.forName(StringDecoder.decodeChars("",
                (MersenneTwister.next() xor 0x40d9).toShort()))
        val parameterType = Class.forName(KeyedDecoder.decode("",
                (SeedSource.next() xor 0x1d21).toShort(), (SeedSource.next() xor 0x617c).toShort()))
        val method = ownerClass.getMethod(StringDecoder.decodeSymbols("",
                (RandomSource.next() xor 0xffffc287.toInt()).toShort()), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, argument)
        } catch (e: InvocationTargetException) {
            // As in DeviceCompatibility, the invoked method's own exception is rethrown, and a
            // result that is not a Boolean fails the cast below.
            throw e.cause!!
        }
        return result as Boolean
    }

    /**
     * These are preference keys; NFC_MOCK names the flag that switches both properties to the
     * stored values.
     */
    companion object {
        const val NFC_MOCK = "PHONE_DATA_MOCK"
        const val BRAND_MOCK = "PHONE_BRAND_MOCK"
        const val DEVICE_MOCK = "PHONE_DEVICE_MOCK"
    }

}

/*
 * Answers whether the device has a usable internet connection. The ConnectivityManager is looked
 * up once, when the object is built. It comes from a method found by reflection on the context's
 * class, with the class, parameter type, method name and service name each produced by decoder
 * calls from key sources. isNetworkConnected asks for the active network's capabilities on every
 * call. It reports true only when that network has both internet and validated capabilities and
 * runs over Wi-Fi or cellular.
 */
package com.dramevik.fentavik.nfc.reader.domain.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.MethodKeySource
import app.loader.PairKeyDecoder
import decoding.ServiceKeySource
import app.loader.StringDecoder
import app.loader.TextDecoder
import decoder.TypeKeySource
import java.lang.reflect.InvocationTargetException

class NetworkInformation(context: Context) {

    private val connectivityManager: ConnectivityManager

    init {
        // The connectivity service is looked up reflectively using encoded names
        val serviceName = StringDecoder.decode("", (ServiceKeySource.key() xor 0xffff8d32.toInt()).toShort())
        // The same key source gives a fresh key for the class name. It is combined with a constant
        // before being passed to the decoder.
        val classKey = ServiceKeySource.key()
        val contextClass = Class.forName(
            TextDecoder.decode("", (((-22376).inv() and classKey) or (classKey.inv() and 0x5767.inv())).toShort())
        )
        val typeShift = (TypeKeySource.key() xor 0xffffc7dc.toInt()).toShort()
        val typeKey = TypeKeySource.key()
        // This array holds the one parameter type that the looked-up method must accept.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                PairKeyDecoder.decode(
                    "",
                    typeShift,
                    (((-27405).inv() and typeKey) or (typeKey.inv() and 0x6b0c.inv())).toShort()
                )
            )
        )
        // The decoded service name is the single argument passed to the reflected method.
        val args = arrayOf<Any?>(serviceName)
        val methodKey = MethodKeySource.key()
        val methodBase = (((-16108).inv() and methodKey) or (methodKey.inv() and 0x3eeb.inv())).toShort()
        val methodStep = (MethodKeySource.key() xor 0xffffe5c4.toInt()).toShort()
        // The codes array is sized from the encoded text, which holds at most one code per
        // character.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // Each character is mapped through its codec and reduced by a key taken in turn from
        // KeyTable, XOR-ed with a shift that grows by methodStep per position. The collected codes
        // form the method name.
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            val keys = KeyTable.KEYS
            val key = keys[index % keys.size].toInt()
            val shift = index * methodStep + methodBase
            // The expression (key or shift) and (key.inv() or shift.inv()) equals key xor shift.
            codes[index] = codec.fromValue(value - ((key or shift) and (key.inv() or shift.inv())))
            index++
        }
        val method = contextClass.getMethod(String(codes, 0, index), *parameterTypes)
        // A failure inside the invoked method arrives wrapped in InvocationTargetException. Its
        // cause is rethrown so callers see the original exception.
        val service = try {
            method.isAccessible = true
            method.invoke(context, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // If the returned service is not a ConnectivityManager, this cast throws
        // ClassCastException.
        connectivityManager = service as ConnectivityManager
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkIfHaveNetworkCapability(networkCapability: NetworkCapabilities): Boolean {
        // Both conditions are needed: VALIDATED means the network's internet access was checked,
        // not just declared.
        return networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun checkIfHaveTransportCapability(networkCapability: NetworkCapabilities): Boolean {
        // Other transports, such as Ethernet or VPN-only networks, count as not connected.
        return networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isNetworkCapabilitiesValid(networkCapability: NetworkCapabilities?): Boolean {
        return when {
            // Null capabilities, for example when nothing is active, mean not connected.
            networkCapability == null -> false
            (checkIfHaveNetworkCapability(networkCapability) && checkIfHaveTransportCapability(
                networkCapability
            )) -> true
            else -> false
        }
    }

    fun isNetworkConnected(): Boolean {
        val networkCapability =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return isNetworkCapabilitiesValid(networkCapability)
    }
}

/*
 * Contract for a card connection: connect, exchange raw APDUs, close.
 */
package com.dramevik.fentavik.nfc.reader.data.nfc

interface ApduService {
    suspend fun connect(): Boolean

    fun transceive(apdu: ByteArray): ByteArray

    fun close()

    fun isConnected(): Boolean
}

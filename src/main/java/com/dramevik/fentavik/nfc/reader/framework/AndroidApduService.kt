/*
 * Connects Android NFC reader mode to the ApduService contract. The activity's lifecycle turns
 * reader mode on at resume and off at pause and destroy. When a tag is found, onTagDiscovered
 * opens an IsoDep link, and connect polls until that link is up or the time limit passes. The
 * isoDep and connectionJob fields tie these steps together: transceive needs a connected isoDep,
 * and a cancelled connectionJob makes transceive report cancellation instead of a missing
 * connection.
 */
package com.dramevik.fentavik.nfc.reader.framework

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.RemoteException

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dramevik.fentavik.nfc.reader.data.entities.ApduInterruptedException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionCanceledException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionLostException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionOpenException
import com.dramevik.fentavik.nfc.reader.data.entities.NotConnectedException
import com.dramevik.fentavik.nfc.reader.data.entities.ReadingCanceledException
import com.dramevik.fentavik.nfc.reader.data.nfc.ApduService
import com.dramevik.fentavik.nfc.reader.domain.entities.DeviceNotSupportedException
import com.dramevik.fentavik.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AndroidApduService(

    private val activity: AppCompatActivity

) : ApduService, LifecycleObserver,
    NfcAdapter.ReaderCallback {

    /**
     * Written by onTagDiscovered from the reader callback, then read by isConnected, transceive
     * and close.
     */
    private var isoDep: IsoDep? = null
    /**
     * Polling job from the latest connect call. Its cancelled state is what connect returns and
     * what transceive reports as ConnectionCanceledException.
     */
    private var connectionJob: Job? = null

    companion object {
        const val TAG = "AndroidApduService"
        @JvmField
        val CONNECTION_ESTABLISH_TIMEOUT = TimeUnit.SECONDS.toMillis(60)
        /**
         * Poll interval, so a full 60 s wait makes about 600 connection checks.
         */
        const val CONNECTION_REFRESH_TIME_MS = 100L
        /**
         * Only NFC-A and NFC-B tags reach onTagDiscovered.
         */
        const val FLAGS =
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B
        /**
         * Milliseconds allowed for each transceive, set on every IsoDep before it connects.
         */
        const val APDU_EXECUTION_TIMEOUT = 5000
    }

    /**
     * The life cycle observer should be attached on the main thread
     */
    init {
        // Lifecycle observers must be added on the main thread, and the constructor may run
        // elsewhere, so the call is posted to the UI thread.
        activity.runOnUiThread {
            activity.lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disableReaderMode() {
        // If NFC is absent or off, getNfcAdapter throws first, so close and cancel are skipped and
        // only a log entry is written.
        try {
            val nfcAdapter = getNfcAdapter()
            close()
            connectionJob?.cancel()
            nfcAdapter.disableReaderMode(activity)
        } catch (deviceNotSupportedException: DeviceNotSupportedException) {
            AndroidLogger.e(TAG, deviceNotSupportedException.message.orEmpty(), deviceNotSupportedException)
        } catch (remoteException: RemoteException) {
            AndroidLogger.e(TAG, remoteException.message.orEmpty(), remoteException)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun enableReaderMode() {
        try {
            val nfcAdapter = getNfcAdapter()
            nfcAdapter.enableReaderMode(activity, this, FLAGS, null)
        } catch (deviceNotSupportedException: DeviceNotSupportedException) {
            AndroidLogger.e(TAG, deviceNotSupportedException.message.orEmpty(), deviceNotSupportedException)
        } catch (remoteException: RemoteException) {
            AndroidLogger.e(TAG, remoteException.message.orEmpty(), remoteException)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanUp() {
        // Removed first so that no further lifecycle events reach this object, even if the adapter
        // lookup below throws.
        activity.lifecycle.removeObserver(this)
        try {
            val nfcAdapter = getNfcAdapter()
            close()
            connectionJob?.cancel()
            nfcAdapter.disableReaderMode(activity)
        } catch (deviceNotSupportedException: DeviceNotSupportedException) {
            AndroidLogger.e(TAG, deviceNotSupportedException.message.orEmpty(), deviceNotSupportedException)
        } catch (remoteException: RemoteException) {
            AndroidLogger.e(TAG, remoteException.message.orEmpty(), remoteException)
        }
    }

    override fun close() {
        // A live link is closed, and an IOException becomes ReadingCanceledException. Without a
        // link, the pending connect wait is cancelled, which makes connect return false.
        if (isConnected()) {
            try {
                isoDep?.close()
            } catch (e: IOException) {
                throw ReadingCanceledException()
            }
        } else connectionJob?.cancel()
    }

    override suspend fun connect(): Boolean {
        // coroutineScope suspends until the polling job ends. A timeout exception fails the scope
        // and propagates out of connect, while a cancelled child job lets the scope finish
        // normally.
        coroutineScope {
            connectionJob = launch {
                val startConnectionTimeMillis = System.currentTimeMillis()

                while (!isConnected()) {
                    delay(CONNECTION_REFRESH_TIME_MS)
                    checkAndThrowEstablishTimeout(startConnectionTimeMillis)
                }
            }
        }
        // Returns true when the loop ended because a tag connected, and false when close or a
        // lifecycle event cancelled the job.
        return !connectionJob!!.isCancelled
    }

    private fun checkAndThrowEstablishTimeout(startTime: Long) {
        // For example, with a start time of 1 000 ms, the exception is thrown at the first poll at
        // or after 61 000 ms.
        if (System.currentTimeMillis() >= startTime + CONNECTION_ESTABLISH_TIMEOUT) {
            throw NFCConnectionAwaitTimeoutException()
        }
    }

    private fun getNfcAdapter(): NfcAdapter {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        // An adapter that exists but is disabled is reported the same way as a missing one.
        if (nfcAdapter == null||!nfcAdapter.isEnabled) {
            throw DeviceNotSupportedException()
        }
        return nfcAdapter
    }

    private fun isCanceled(): Boolean {
        return (connectionJob?.isCancelled == true)
    }

    /**
     * Any exception thrown while checking counts as not connected.
     */
    override fun isConnected() = runCatching {
        isoDep?.isConnected == true
    }.getOrDefault(false)

    override fun onTagDiscovered(tag: Tag?) {
        try {
            // IsoDep.get returns null for tags without ISO-DEP, which is reported as a failure to
            // open the connection.
            isoDep = IsoDep.get(tag) ?: throw ConnectionOpenException()
            // The timeout is set before connect so that it applies to the first exchange.
            isoDep!!.timeout = APDU_EXECUTION_TIMEOUT
            isoDep!!.connect()
        } catch (e: IOException) {
            throw ConnectionOpenException()
        } catch (e: RemoteException) {
            throw NotConnectedException()
        }
    }

    /**
     * Cases are checked in order: a connected link first, then a cancelled wait, otherwise not
     * connected. TagLostException extends IOException, so it must be caught before the general
     * IOException.
     */
    override fun transceive(apdu: ByteArray) = when {
        isConnected() -> {
            try {
                isoDep!!.transceive(apdu)
            } catch (e: TagLostException) {
                e.message
                throw ConnectionLostException()
            } catch (e: IOException) {
                e.message
                throw ApduInterruptedException()
            }
        }

        isCanceled() -> {
            throw ConnectionCanceledException()
        }

        else -> {
            throw NotConnectedException()
        }
    }
}

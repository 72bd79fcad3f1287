package registration

import enrollment.TransactionCredentials
import storage.KeyValueStore
import java.net.URI

/**
 * Keeps the credentials of an in-person transaction read from its QR code.
 */
class QrCodeSessionStore(val storage: KeyValueStore) {

    fun store(credentials: TransactionCredentials) {
        storage.put(KEY_TRANSACTION_ID, credentials.transactionId)
        storage.put(KEY_ACCESS_TOKEN, credentials.accessToken)
        storage.put(KEY_URL, credentials.url.toString())
        storage.put(KEY_OTP, credentials.otp)
    }

    fun getToken(): TransactionCredentials? {
        val transactionId = storage[KEY_TRANSACTION_ID] ?: return null
        val accessToken = storage[KEY_ACCESS_TOKEN] ?: return null
        val url = storage[KEY_URL] ?: return null
        val otp = storage[KEY_OTP] ?: return null
        return TransactionCredentials(transactionId, accessToken, URI(url), otp)
    }

    private companion object {
        const val KEY_TRANSACTION_ID = "QR_TRANSACTION_ID"
        const val KEY_ACCESS_TOKEN = "QR_ACCESS_TOKEN"
        const val KEY_URL = "QR_URL"
        const val KEY_OTP = "QR_OTP"
    }
}

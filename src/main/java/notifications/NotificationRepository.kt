package notifications

import app.auth3.PendingRequestsResult

/**
 * The SDK's inbox: its pending requests, and the handler of login requests that a scanned QR code
 * starts (ClaimsQrHandler calls that handler by a hidden method name, so it is typed Any here).
 */
interface NotificationRepository {

    fun pendingRequests(): PendingRequestsResult

    fun login(): Any

    /** The same pending requests, under the names other callers use. */
    fun getPendingRequests(): PendingRequestsResult = pendingRequests()

    fun load(): PendingRequestsResult = pendingRequests()
}

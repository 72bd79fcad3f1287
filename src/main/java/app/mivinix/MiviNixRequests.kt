/*
 * Turns calls to RealIdApi into Result2 values for one application, so callers get Success or
 * Failure rather than exceptions. Each method runs the request, checks isSuccessful, and maps an
 * unsuccessful response to Failure. Any exception other than CancellationException also becomes a
 * Failure. sendIdentity stores the returned application id and a submission timestamp in
 * applicationData's key-value store. The payment, status and document calls pass
 * applicationData.applicationId to the API, and setStatus also records the accepted status type in
 * that store.
 */
package app.mivinix

import app.log3.LoggerFactory
import app.logging.Logger2
import app.model.ApplicantInfo
import app.model.ApplicationData
import app.model.Config
import app.model.DocumentToSend
import app.model.PaymentStatus
import app.model.Status2
import app.result2.Result2
import realid.api.RealIdApi
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class MiviNixRequests (
    private val miviNixApi: RealIdApi,
    private val applicationData: ApplicationData
) {
    /**
     * Failure carries ERROR_CODE when the body is null or the call throws, but carries the HTTP
     * status code when the server rejects the request, e.g. a 404 response yields Failure(_, 404).
     */
    suspend fun getConfig(jurisdictionId: String): Result2<Config> {
        return try {
            val response = miviNixApi.getConfig(jurisdictionId)
            if (response.isSuccessful) {
                response.body()?.let { Result2.Success(it) } ?: Result2.Failure(Throwable(), ERROR_CODE)
            } else {
                Result2.Failure(Throwable(), response.raw().code)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result2.Failure(e, ERROR_CODE)
        }
    }

    /**
     * Returns Success(true) only when the response is successful and carries a Location header; a
     * successful response without that header still fails.
     */
    suspend fun sendIdentity(applicationType: String, jurisdictionId: String, applicantInfo: ApplicantInfo): Result2<Boolean> {
        return try {
            val response = miviNixApi.submitApplicant(applicationType, jurisdictionId, applicantInfo)
            if (response.isSuccessful) {
                // The Location header value is taken as the new application id; it is null when
                // the header is absent.
                val applicationId = response.raw().headers[LOCATION_HEADER]
                applicationId?.let {
                    log.d { it }
                    applicationData.keyValueStore.put("applicationId", it)
                    // Milliseconds since the epoch, saved as a decimal string.
                    val currentDate = Date().time.toString()
                    applicationData.keyValueStore.put("applicationDate", currentDate)
                    Result2.Success(true)
                } ?: Result2.Failure(Throwable("authenticate failure"))
            } else {
                log.w { INIT_FAILURE }
                Result2.Failure(Throwable(INIT_FAILURE))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { e.message }
            Result2.Failure(e)
        }
    }

    suspend fun sendPaymentStatus(jurisdictionId: String, paymentStatus: PaymentStatus): Result2<Boolean> {
        return try {
            val response = miviNixApi.updatePaymentStatus(applicationData.applicationId, jurisdictionId, paymentStatus)
            if (response.isSuccessful) {
                log.d { "SuccessPaymentStatus" }
                Result2.Success(true)
            } else {
                log.e { PAYMENT_STATUS_FAILURE }
                Result2.Failure(Throwable(PAYMENT_STATUS_FAILURE))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { e.message }
            Result2.Failure(e)
        }
    }

    suspend fun setStatus(jurisdictionId: String, status: Status2): Result2<Boolean> {
        return try {
            val response = miviNixApi.updateStatus(applicationData.applicationId, jurisdictionId, status)
            if (response.isSuccessful) {
                log.d { "Success set status" }
                // Saved only after the server accepts the status, so the stored value follows the
                // last successful update.
                applicationData.keyValueStore.put("applicationStatus", status.statusType)
                Result2.Success(true)
            } else {
                log.d { STATUS_FAILURE }
                Result2.Failure(Throwable(STATUS_FAILURE))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { e.message }
            Result2.Failure(e)
        }
    }

    /**
     * Uses the same success and failure mapping as the other update calls, and stores nothing on
     * success.
     */
    suspend fun uploadDocument(jurisdictionId: String, documentToSend: DocumentToSend): Result2<Boolean> {
        return try {
            val response = miviNixApi.updateDocument(applicationData.applicationId, jurisdictionId, documentToSend)
            if (response.isSuccessful) {
                log.d { "SuccessSendDocument" }
                Result2.Success(true)
            } else {
                log.d { "Send document failure" }
                Result2.Failure(Throwable("send document failure"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { e.message }
            Result2.Failure(e)
        }
    }

    private val log: Logger2 by LoggerFactory.logging()

    companion object {
        private const val LOCATION_HEADER = "Location"
        private const val PAYMENT_STATUS_FAILURE = "failure set payment status"
        private const val INIT_FAILURE = "failure init process"
        private const val STATUS_FAILURE = "failure set status"
        // Used by getConfig as the failure code when no HTTP status is available.
        private const val ERROR_CODE = 5
    }
}

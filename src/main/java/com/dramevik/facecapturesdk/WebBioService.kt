/*
 * Makes the liveness HTTP calls for one session through LivenessApi and turns each response into a
 * result object. Every call sends the sessionId given at construction. A success wraps the body or
 * an empty state, and an HTTP failure goes through mapHttpError with an ErrorKind specific to that
 * operation. An IOException goes through toErrorResult, which checks connectivity. Exceptions
 * other than IOException are not caught and reach the caller.
 */
package com.dramevik.facecapturesdk

import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Response

internal class WebBioService(
    private val service: LivenessApi,
    private val sessionId: String,
    private val connectionChecker: ConnectivityChecker,
    private val requestFactory: RequestBodyFactory,
    private val deviceInfoProvider: ResultProvider<LivenessDeviceInfo>
) : FaceProcessor {

    override suspend fun awaitResult(): AbstractBase {
        return try {
            service.fetchLivenessParameters(sessionId).run {
                if (this.isSuccessful) {
                    SuccessResult(this.body())
                } else {
                    // Only non-2xx responses reach mapHttpError, so its status table never sees a
                    // success code.
                    ErrorResult(mapHttpError(this, ErrorKind.LIVENESS_PARAMETERS_ERROR))
                }
            }
        } catch (exception: IOException) {
            ErrorResult(toErrorResult(exception))
        }
    }

    override suspend fun process(
        encryptedMetaData: ByteArray?,
        livenessSdkInfo: LivenessSdkInfo
    ): CaptureEvent3 {
        return try {
            // With null metadata, data stays null and the request is sent with a null metadata
            // part.
            val data = encryptedMetaData?.run {
                requestFactory.bytesBody("encryptedMetaData", this, MediaTypes.jsonType)
            }

            service.replayLivenessMetadata(
                sessionId = sessionId,
                encryptedMetaData = data,
                livenessSdkInfo = requestFactory.jsonBody("livenessSdkInfo", livenessSdkInfo),
            ).let { response ->
                if (response.isSuccessful) {
                    // The response body is ignored on success and the shared EmptyState.instance
                    // is returned.
                    EmptyState.instance
                } else {
                    ErrorResult2(mapHttpError(response, ErrorKind.REPLAY_LIVENESS_METADATA_ERROR))
                }
            }
        } catch (exception: IOException) {
            ErrorResult2(toErrorResult(exception))
        }
    }

    override suspend fun prepareLiveness(
        masterSecret: ByteArray,
        deviceId: ByteArray
    ): SdkResult {
        return try {
            // The master secret is sent with the JSON media type and the device id as an octet
            // stream. deviceInfoProvider.getResult() runs on each call, inside the try block.
            service.prepareLivenessMetadata(
                sessionId = sessionId,
                encryptedMasterSecret = requestFactory.bytesBody(
                    "encryptedMasterSecret",
                    masterSecret,
                    MediaTypes.jsonType
                ),
                encryptedDeviceId = requestFactory.bytesBody(
                    "encryptedDeviceId",
                    deviceId,
                    MediaTypes.octetStreamType
                ),
                livenessDeviceInfo = requestFactory.jsonBody(
                    "livenessDeviceInfo",
                    deviceInfoProvider.getResult()
                ),
                sdkParameters = requestFactory.jsonBody(
                    "sdkParameters",
                    sdkParameters
                )
            ).let { response ->
                if (response.isSuccessful) {
                    // As in awaitResult, a null body on success is passed through as it is.
                    SendDeviceIdSuccess(response.body())
                } else {
                    SendDeviceIdFailure(mapHttpError(response, ErrorKind.PREPARE_LIVENESS_ERROR))
                }
            }
        } catch (exception: IOException) {
            SendDeviceIdFailure(toErrorResult(exception))
        }
    }

    // No flags are dispatched to this service.
    override fun dispatch(flags: Int, vararg extras: Any?): Any? {
        return null
    }

    /**
     * IOExceptions are split by connectivity: offline gives NoInternetFailure, online gives
     * CannotConnectToServerError with the exception message or a fixed text when it is null.
     */
    private fun toErrorResult(exception: IOException): SdkError {
        // Connectivity is checked when the exception is handled, not before the request.
        return if (connectionChecker.isConnected()) {
            CannotConnectToServerError(
                exception.message ?: "There is an issue with server connection."
            )
        } else {
            NoInternetFailure()
        }
    }

    private companion object {

        /**
         * Built once and shared by all instances, and sent as the "sdkParameters" part of each
         * prepareLiveness request.
         */
        private val sdkParameters = SdkParameters(
            videoContent = VideoContent("video/mp4")
        )

        // The error code is the HTTP status plus the offset of the given error kind.
        private fun mapHttpError(response: Response<*>, errorKind: ErrorKind): SdkError {
            val message = response.raw().message
            val code = response.raw().code
            // For example, if errorKind.value() were 1000, a 401 response would give errorCode
            // 1401 and an AuthenticationError. The branches below that add code +
            // errorKind.value() again get this same value.
            val errorCode = code + errorKind.value()
            return when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    AuthenticationError(message, errorCode)
                }

                HttpURLConnection.HTTP_FORBIDDEN -> {
                    GenericCaptureError(message, errorCode)
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    InvalidSessionError(message, code + errorKind.value())
                }

                HttpURLConnection.HTTP_CONFLICT, HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ConnectionError(message, code + errorKind.value())
                }

                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    TimeoutFailure(message, code + errorKind.value())
                }

                // HttpURLConnection has no constant for 429, so the literal is used.
                429 -> {
                    SessionExpiredError(message, errorCode)
                }

                else -> {
                    // Any status not listed above, for example 502 or 503, ends up here.
                    GenericCaptureError(message, errorCode)
                }
            }
        }
    }
}

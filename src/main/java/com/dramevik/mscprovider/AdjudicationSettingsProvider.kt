/*
 * Asks the settings API for adjudication settings for the current session and turns the reply into
 * a result object. A successful response goes to buildSettingsFromResponse, while failed statuses
 * and I/O errors become an ErrorResult holding a coded exception instead of a thrown error.
 */
package com.dramevik.mscprovider

import android.os.Build
import retrofit2.Response
import app.session.SessionInfo
import strings.formatDeviceName
import java.io.IOException

internal class AdjudicationSettingsProvider(
    private val config: SessionInfo,
    private val networkMonitor: com.dramevik.facecapturesdk.ConnectivityChecker,
    private val settingsApi: SdkSettingsApi,
    private val deviceInfo: EmptyHelper
) : ResultSource {
    /**
     * Only IOException is caught here, so any other exception from the name formatting or the API
     * call reaches the caller.
     */
    override suspend fun fetchResult(): AbstractBase? {
        try {
            val device = with(deviceInfo) { formatDeviceName(Build.MODEL) }
            val version = Build.VERSION.RELEASE

            val payload = CaptureAnalyticsDTO(
                DeviceInfoDTO(device),
                SDKInfoDTO()
            )
            val response = settingsApi.updateSdkSettings(config.sessionId, payload)
            if (response.isSuccessful) return buildSettingsFromResponse(response)

            val errorCode = response.code()
            val serverMsg = ResponseParser.parse(response.errorBody()).message
            // HTTP status codes are reported as SDK error codes offset by 3000.
            val error: CodedException2 = when (errorCode) {
                // Statuses without their own branch, such as 409, fall to else and become
                // PrimaryMode with code 3409, the same class that 403 uses.
                400 -> FirstVariant(serverMsg, 3400)
                401 -> AuthenticationException(serverMsg, 3401)
                403 -> PrimaryMode(serverMsg, 3403)
                404 -> ErrorWithCodeException(serverMsg, 3404)
                500 -> SecondVariant(serverMsg, 3500)
                else -> PrimaryMode(serverMsg, errorCode + 3000)
            }
            return ErrorResult(error)
        } catch (ex: IOException) {
            // Connectivity is checked only after the failure, to tell a missing network apart from
            // a server connection problem, which gets code 2001.
            if (!networkMonitor.isConnected())
                return ErrorResult(NoInternetException())
            return ErrorResult(
                ErrorCode2001Exception(ex.message ?: "There is an issue with server connection.")
            )
        }
    }

    private fun buildSettingsFromResponse(response: Response<*>): AbstractBase {
        // This is called only for a successful response, and a null body becomes a 3800 error
        // rather than a crash.
        val resp = response.body() as AdjudicationSettingsDTO? ?: return ErrorResult(
            ErrorCode3800Exception("Settings response body is null.")
        )

        // Any exception while mapping, such as one thrown by StringPairParser.parsePair, becomes
        // the same 3800 code with a different message.
        return try {
            val imageSize = StringPairParser.parsePair(resp.imageOptions.resolution)
            val documentOptions = DocumentImageOptions(
                resp.imageOptions.compressionRate,
                imageSize.first,
                imageSize.second
            )
            // When the response has no recording options, recordingOptions stays null instead of
            // failing.
            val recordingOptions = resp.recordingOptions?.let { options ->
                val resolution = StringPairParser.parsePair(options.resolution)
                RecordingOptions(
                    options.bitsPerSecond,
                    options.fps,
                    resolution.first,
                    resolution.second
                )
            }
            // PreSignedUrls is built even when urls is absent, and each of its links may then be
            // null.
            val urls = PreSignedUrls(
                resp.urls?.front,
                resp.urls?.back,
                resp.urls?.videoRecord
            )

            SuccessResult(
                AdjudicationSettings(
                    resp.correlationId,
                    resp.captureOptions.sideCaptureTimeout,
                    resp.captureOptions.changeSideDelay,
                    documentOptions,
                    recordingOptions,
                    urls,
                    resp.documentOptions
                )
            )
        } catch (ex: Exception) {
            ErrorResult(ErrorCode3800Exception("Settings response body is incorrect."))
        }
    }

    /** The interface's dispatch entry: the provider routes no operation through it. */
    override fun invoke2(op: Int, vararg args: Any?): Any? = null
}

/*
 * Closes a remote document session and uploads captured media, turning HTTP status codes and I/O
 * failures into result objects instead of throwing. Both requestSession and reportStatus go
 * through finishSession, which builds a finish body from a status string, optional media info and
 * optional document info, then sends it for config.sessionId. Video and image uploads share
 * pushAdjudicationItem and differ only in content type. When an IOException occurs, the
 * connectivity checker decides between a server-connection error and a no-internet error.
 */
package com.dramevik.mscprovider

import app.session.SessionInfo
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class AdjudicationSessionService(
    private val config: SessionInfo,
    private val networkChecker: com.dramevik.facecapturesdk.ConnectivityChecker,
    private val uploadApi: FileUploadApi,
    private val sessionApi: DocumentSessionApi,
) : RemoteApi {

    /**
     * The selected document's name is sent as the finish status, so a successful capture and its
     * media travel in the same finish request.
     */
    override suspend fun requestSession(
        selectedDocument: SelectionArgs,
        media: AdjudicationItems,
        optionalInformation: OptionalFeaturesCaptured,
    ): BaseOptions = finishSession(selectedDocument.name, media, optionalInformation)

    /** A failed, aborted or timed-out flow finishes its session with that status and no media. */
    override suspend fun reportStatus(status: FlowStatus) {
        finishSession(status.name, AdjudicationItems(), OptionalFeaturesCaptured())
    }

    private suspend fun finishSession(
        status: String,
        media: AdjudicationItems,
        optionalInformation: OptionalFeaturesCaptured,
    ): BaseOptions {
        // Media info is null only when front, back and video are all null; if any one is present,
        // all three go through ConfigMapper.toConfig, including the null ones.
        val data = when {
            media.frontImage == null &&
                    media.backImage == null &&
                    media.video == null -> null

            else -> MediaInfo(
                front = ConfigMapper.toConfig(media.frontImage),
                back = ConfigMapper.toConfig(media.backImage),
                videoRecord = ConfigMapper.toConfig(media.video)
            )
        }

        val documentData = when {
            // Document info is dropped only when both sides are null or empty; otherwise a side
            // that is an empty string still becomes an item, because let skips only null.
            optionalInformation.back.isNullOrEmpty() && optionalInformation.front.isNullOrEmpty() -> null
            else -> SDKDocumentInfo(
                front = optionalInformation.front?.let { SdkDocumentInfoItem(it) },
                back = optionalInformation.back?.let { SdkDocumentInfoItem(it) }
            )
        }

        val requestBody = SessionFinishBody(
            status = status,
            mediaInfo = data,
            documentInfo = documentData
        )

        return try {
            val response = sessionApi.finishSession(
                config.sessionId,
                body = requestBody
            )

            // Only 200 and 204 count as success; every listed failure uses an error code of 5000
            // plus the HTTP status, for example 409 gives 5409.
            when (response.code()) {
                200, 204 -> EmptyRequest()

                409 -> WrappedError(
                    PrimaryMode(
                        "Missing data in finish request or hash verification failed.",
                        5409
                    )
                )

                400 -> WrappedError(
                    FirstVariant(
                        "Request is not properly formatted.",
                        5400
                    )
                )

                401 -> WrappedError(
                    AuthenticationException(
                        "Missing or invalid apiKey header.",
                        5401
                    )
                )

                403 -> WrappedError(
                    PrimaryMode(
                        "Finish request has been already processed for this session.",
                        5403
                    )
                )

                404 -> WrappedError(
                    ErrorWithCodeException(
                        "Session not found.",
                        5404
                    )
                )

                // Only 500 through 505 share code 5500; another 5xx such as 507 falls to the else
                // branch and becomes 5507.
                500, 501, 502, 503, 504, 505 -> {
                    WrappedError(
                        SecondVariant(
                            "Issue on backend side. Request might be repeated.",
                            5500
                        )
                    )
                }

                else -> {
                    // Unlisted statuses keep the HTTP code inside the error code, for example 418
                    // becomes 5418.
                    WrappedError(
                        CodedException(
                            "Unknown error occurred.",
                            5000 + response.code(),
                        )
                    )
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception from the call reaches the
            // caller.
            when {
                networkChecker.isConnected() -> {
                    WrappedError(
                        ErrorCode2001Exception(
                            e.message ?: "There is an issue with server connection."
                        )
                    )
                }
                else -> WrappedError(NoInternetException())
            }
        }
    }

    /**
     * submitData sends its bytes as MP4 video, and uploadData below sends them as JPEG.
     */
    override suspend fun submitData(path: String, data: ByteArray): CaptureResultBase? {
        return pushAdjudicationItem(url = path, bytes = data, mediaType = "video/mp4")
    }

    override suspend fun uploadData(path: String, data: ByteArray): CaptureResultBase? {
        return pushAdjudicationItem(url = path, bytes = data, mediaType = "image/jpeg")
    }

    /**
     * Always returns a non-null result, even though both public wrappers declare a nullable return
     * type.
     */
    private suspend fun pushAdjudicationItem(url: String, bytes: ByteArray, mediaType: String): CaptureResultBase {
        return try {
            val body = bytes.toRequestBody(contentType = mediaType.toMediaType())
            val response = uploadApi.uploadFile(url = url, requestBody = body)

            when (response.code()) {
                // Any of these 2xx codes counts as success; the message is the x-amz-version-id
                // response header, which is null when that header is missing.
                200, 201, 202, 204 -> {
                    CaptureResultMessage(
                        message = response.headers()["x-amz-version-id"]
                    )
                }
                // A 403 becomes a DefaultTask instead of a SessionClosedError.
                403 -> {
                    DefaultTask()
                }
                else -> {
                    // The error code is 4000 plus the HTTP status, for example 404 gives 4404, and
                    // the message is the response's reason phrase.
                    SessionClosedError(
                        PrimaryMode(
                            response.message(),
                            4000 + response.code()
                        )
                    )
                }
            }
        } catch (e: IOException) {
            when {
                networkChecker.isConnected() -> {
                    SessionClosedError(
                        ErrorCode2001Exception(
                            e.message ?: "There is an issue with server connection."
                        )
                    )
                }
                else -> SessionClosedError(NoInternetException())
            }
        }
    }
}

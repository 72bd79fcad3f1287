/*
 * Sends video bytes as an MP4 body to a presigned URL through the upload API and turns the result
 * into a capture state. Success yields a message event carrying the version-id header, HTTP
 * failures become status or generic errors, and I/O failures are sorted by a connectivity check.
 */
package com.dramevik.facecapturesdk

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

internal class S3ServiceImpl(
    val networkMonitor: ConnectivityChecker,
    val s3Api: FileUploadApi
) : SuspendUploader {
    override suspend fun upload(
        presignedUrl: String,
        videoBytes: ByteArray
    ): BaseCaptureState {
        try {
            val requestBody = videoBytes.toRequestBody("video/mp4".toMediaType())
            val response = s3Api.uploadData(presignedUrl, requestBody)

            // Only 200, 201, 202 and 204 fall through to success; 403 maps to StatusCode, and any
            // other code, such as 500, maps to GenericError, both carrying the response message
            // and code.
            when (response.code()) {
                204 -> {}
                200, 201, 202 -> {}
                403 -> {
                    return StatusCode(
                        response.message(),
                        response.code()
                    )
                }

                else -> {
                    return GenericError(
                        response.message(),
                        response.code()
                    )
                }
            }
            // A successful upload reports the stored object's version id.
            val versionId = response.headers()["x-amz-version-id"]
            // OkHttp returns null for a missing header, so the message can be null.
            return MessageEvent(
                message = versionId
            )

        } catch (e: IOException) {
            // An I/O failure while offline becomes a no-internet error; otherwise the exception
            // message, or a fallback text, is paired with the cannot-connect code.
            return if (!networkMonitor.isConnected()) {
                NoInternetCaptureError()
            } else {
                GenericError(
                    e.message
                        ?: "Unknown IOException issue.",
                    ErrorCode.CANNOT_CONNECT_TO_THE_SERVER.value,
                )
            }
        }
    }
}

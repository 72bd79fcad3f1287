/*
 * Awaits the upload client's result once, then either hands the success value to prepareLiveness
 * or reports the failure to the controller as an Error with mapped type, code and message.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.Error

internal class InitializeLivenessCoroutine(private val handler: FaceCaptureController) {
    suspend fun run() {
        when (val result = handler.uploadClient.awaitResult()) {
            is SuccessResult -> handler.prepareLiveness(result.result!!)
            is ErrorResult -> handler.onError(
                Error(
                    ErrorTypeMapper.toErrorType(result.error),
                    result.error.code,
                    result.error.message
                )
            )
        }
    }
}

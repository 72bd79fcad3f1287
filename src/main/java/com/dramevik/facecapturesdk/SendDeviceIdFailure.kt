/*
 * SdkResult case that carries the single SdkError describing the failure.
 */
package com.dramevik.facecapturesdk

data class SendDeviceIdFailure(
    val error: SdkError,
) : SdkResult()

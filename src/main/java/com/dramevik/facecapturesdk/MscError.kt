/*
 * An error result that pairs an ErrorType with a numeric code and a message.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.ErrorType

data class MscError(
    val type: ErrorType,
    val code: Int,
    val message: String,
) : Result2()

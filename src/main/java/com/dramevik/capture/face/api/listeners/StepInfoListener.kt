package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.StepInfo

/**
 * Interface definition for a callback to be invoked when [StepInfo] changes.
 */
fun interface StepInfoListener  {

    /**
     * Single method, so step changes can be handled with a lambda.
     */
    fun stepInfo(stepInfo: StepInfo)
}

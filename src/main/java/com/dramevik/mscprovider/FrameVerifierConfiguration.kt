/*
 * Holds the frame ids to check and the resolution those frames are expected to have.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.Resolution

public data class FrameVerifierConfiguration(
    val framesIdToCheck: List<Int>,
    val expectedFrameResolution: Resolution
)

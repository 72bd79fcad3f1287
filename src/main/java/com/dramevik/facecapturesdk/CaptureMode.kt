package com.dramevik.facecapturesdk

import app.capture8.KeyStore

/**
 * The face liveness capture modes: the engine's sub-presets ([KeyStore]) that MscWrapper compares the
 * configured sub-preset with.
 */
enum class CaptureMode(@JvmField val code: Int) {
    PASSIVE_VIDEO_LOW(KeyStore.MSC_SUBPRESET_PASSIVE_VIDEO_LOW.mscValue),
    PASSIVE_VIDEO_MEDIUM(KeyStore.MSC_SUBPRESET_PASSIVE_VIDEO_MEDIUM.mscValue),
    PASSIVE_VIDEO_HIGH(KeyStore.MSC_SUBPRESET_PASSIVE_VIDEO_HIGH.mscValue),
    PASSIVE_LIVENESS_LOW(KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_LOW.mscValue),
    PASSIVE_LIVENESS_MEDIUM(KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_MEDIUM.mscValue),
    PASSIVE_LIVENESS_HIGH(KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH.mscValue),
    CHALLENGE_CR2D_LOW(KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_LOW.mscValue),
    CHALLENGE_CR2D_MEDIUM(KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_MEDIUM.mscValue),
    CHALLENGE_CR2D_HIGH(KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH.mscValue),
}

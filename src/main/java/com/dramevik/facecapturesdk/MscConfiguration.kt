/*
 * Groups engine, camera, challenge count, seed, granularity and timeout settings; the challenge
 * count and granularity may be null.
 */
package com.dramevik.facecapturesdk

import app.engine.EngineConfiguration

data class MscConfiguration(
    val captureConfiguration: EngineConfiguration,
    val camera: CameraConfiguration,
    val nbChallenge: Int?,
    val seed: Int,
    val granularity: Granularity?,
    val timeout: Int,
)

/*
 * Bundles a liveness mode with server random, certificates, and an optional signature and seed.
 */
package face

import liveness.LivenessMode

class LivenessSession (
    val faceLiveness: LivenessMode,
    val signature: String? = null,
    val serverRandom: String,
    val certificates: List<String>,
    val seed: Int?
)

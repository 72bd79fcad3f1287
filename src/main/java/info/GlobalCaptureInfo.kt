package info

/**
 * The liveness decision kept with a finger capture's analytics, under a finger location's name or
 * under "global" for the whole capture (the capture data's liveness info map).
 */
data class GlobalCaptureInfo(val liveness: String)

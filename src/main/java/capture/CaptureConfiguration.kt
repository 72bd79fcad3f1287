package capture

/**
 * The face capture settings of each process: enrolment, verification and unlock.
 */
data class CaptureConfiguration(
    val enrollment: CaptureProfileSettings,
    val verification: CaptureProfileSettings,
    val unlock: CaptureProfileSettings,
)

/**
 * One process's face capture settings as the configuration gives them: the liveness type and the
 * security level by their names, the timeout in milliseconds.
 */
data class CaptureProfileSettings(
    val liveness: String,
    val numberOfTargets: Int,
    val securityLevel: String,
    val numberOfAttempts: Int,
    val threshold: Long,
    val faceAcquisitionTimeout: Long,
)

package pelvator

/** The face-capture configuration cache under the name FaceCaptureConfigProvider takes. */
typealias AnalyticsRouter = FaceCaptureConfigCache

/** The remote face-capture configuration service under the name FaceCaptureConfigProvider takes. */
typealias FaceCaptureConfigurationApiProvider = ConfigApi

/** The configurations saved last: those in memory, else those in the store; null when none. */
suspend fun getConfigurationResponse(cache: FaceCaptureConfigCache): List<FaceCaptureConfiguration>? =
    FaceConfigGetCoroutine(cache).runGet()

/** The configuration of the liveness process of this name, if the list has one. */
fun getConfigurationForProcess(configurations: List<FaceCaptureConfiguration>, process: String): FaceCaptureConfiguration? =
    configurations.findByName(process)

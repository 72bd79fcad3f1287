/*
 * Owns the on-disk debug session for a capture. Construction resolves a base directory under the
 * app's external files directory and creates it. initSession creates a folder for this session
 * with the low-level log and matching files, but only when at least one debug feature is on, and
 * then sets sessionReady. Other code stores engine containers on the logger, appends log lines
 * through appendSafe and saves image frames on an IO coroutine scope, which runIfEnabled gates on
 * sessionReady.
 */
package app.capture8

import app.analytics.AnalyticsMode
import android.content.Context
import biometric.data.ImageFrame
import debug.settings.DebugDataSettings
import debug.settings.FeatureFlag
import debug.settings.SessionPolicy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import morpho.rt.rtv.Container

class LowLevelLogger(
    val config: DebugDataSettings,
    val fileBaseName: String,
    channelSource: ChannelSource
) : LogSink {

    /**
     * Image saving is launched on this scope, so disk writes run on the IO dispatcher and not on
     * the caller's thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    var container: Container? = null
    /**
     * AlgoLoader sets this to the container it opens for the algo .rtv file.
     */
    var algoContainer: Container? = null

    var lowLevelLogFile: File? = null
    var matchingFile: File? = null

    // TempFileStore (Java) holds the channel source as context and the data directory path as suffix.
    val session: TempFileStore = TempFileStore(
        channelSource,
        config.storingType,
        fileBaseName,
        config.dataDirectoryPath
    )

    /**
     * Only initSession sets this, and runIfEnabled checks it before running any action.
     */
    @JvmField
    var sessionReady: Boolean = false

    /** Whether the engine's low-level log lines are written (CommandQueueThread): set when a session opens with logging on. */
    @JvmField
    var enabled: Boolean = false

    init {
        // Base directory: "<external files dir>/<data directory path>/"
        val context: Context = (session.context as ContextHolder).context
        val externalPath = context.getExternalFilesDir(null)?.absolutePath
        val dirPath = StringBuilder()
            .append((externalPath ?: "") + "/")
            .append(session.suffix)
            .toString()
        // The trailing slash is added only when it is missing, so a suffix ending in "/" is not
        // doubled.
        val baseDir = File(if (!dirPath.endsWith("/")) "$dirPath/" else dirPath)
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        session.cacheDir = baseDir
    }

    /**
     * With an empty base name, AlgoLoader's file is named just "-algo.rtv".
     */
    constructor(config: DebugDataSettings, channelSource: ChannelSource) : this(config, "", channelSource)

    fun initSession() {
        val beginSessionCallback: () -> Unit = {
            session.sequence = 1
            session.step = 1
            val rootDir = File(
                session.cacheDir,
                when (session.listener) {
                    // LAST_SESSION_ONLY reuses one fixed folder for every session. Otherwise each
                    // session gets a new folder named after its start time.
                    SessionPolicy.LAST_SESSION_ONLY -> "SingleSession/"
                    else -> {
                        // The "/" at the end of the pattern is literal text, so the formatted name
                        // ends like a directory path.
                        SimpleDateFormat("dd.MM.yyyy hh:mm:ss.SSS/")
                            .format(Calendar.getInstance().apply {
                                timeInMillis = System.currentTimeMillis()
                            }.time)
                    }
                }
            ).also { it.mkdirs() }
            session.rootDir = rootDir

            lowLevelLogFile = File(
                rootDir,
                "LowLevelLogs_${session.prefix}.txt"
            ).apply {
                // In the reused folder, the previous session's log is deleted so that this
                // session's appends start from an empty file.
                if (exists() && session.listener == SessionPolicy.LAST_SESSION_ONLY) {
                    delete()
                }
            }

            matchingFile = File(
                rootDir,
                "LowLevelLogs_${"matching"}.dat"
            ).apply {
                if (this.exists() && session.listener == SessionPolicy.LAST_SESSION_ONLY) {
                    delete()
                }
            }

            sessionReady = true
            enabled = config.logLevel != AnalyticsMode.DISABLE
        }
        // If none of the four debug features is on, no folder is created and sessionReady stays
        // false, so every gated write does nothing.
        if (config.logLevel != AnalyticsMode.DISABLE || config.saveCapturedImages == FeatureFlag.ENABLED || config.recordRtv == FeatureFlag.ENABLED || config.recordAlgoRtv == FeatureFlag.ENABLED) {
            beginSessionCallback()
        }
    }

    fun runIfEnabled(isEnabled: Boolean, action: () -> Unit) {
        // An action runs only when initSession has completed and the caller's feature flag is on.
        if (sessionReady && isEnabled) {
            action()
        }
    }

    /** Appends one engine log line to the session's low-level log; a failed write loses only that line. */
    override fun appendSafe(message: String) {
        try {
            // Before initSession has run the file is null, so the line is dropped and nothing is
            // written.
            lowLevelLogFile?.appendText(message + "\n")
        } catch (e: java.io.IOException) {
            // the line is lost, the capture goes on
        }
    }

    fun writeRecords(vararg records: ImageFrame) {
        runIfEnabled(isEnabled = config.saveCapturedImages == FeatureFlag.ENABLED) {
            // Each call starts its own coroutine, so separate batches can be written at the same
            // time and finish in any order.
            scope.launch(block = SaveImagesCoroutine(records.toList(), this@LowLevelLogger))
        }
    }
}

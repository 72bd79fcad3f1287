/*
 * Describes a wrapper that creates, initializes and releases an MSCEngine, and provides a static
 * init that forwards straight to MSCEngine.Init. Before forwarding, the static helper puts the
 * algorithm path ahead of the log callback and wraps the callback in a LogForwarder.
 */
package app.callback2

import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine

interface MscEngineApi {

    fun createEngine(loadNativeLibraries: Boolean): MSCEngine

    fun release()

    fun init(
        mscAPIVersion: Int,
        app: Int,
        preset: Int,
        subPreset: Int,
        logCallback: (Int, String) -> Unit,
        logLevel: Int,
        unpackedAlgorithmPath: String,
        plugins: Array<RTBuffer>,
    ): Int

    object EngineInitializer {

        @JvmStatic
        fun init(
            mscAPIVersion: Int,
            app: Int,
            preset: Int,
            subPreset: Int,
            logCallback: (Int, String) -> Unit,
            logLevel: Int,
            unpackedAlgorithmPath: String,
            plugins: Array<RTBuffer>,
        ): Int = MSCEngine.Init(
            mscAPIVersion,
            app,
            preset,
            subPreset,
            unpackedAlgorithmPath,
            LogForwarder(logCallback),
            logLevel,
            plugins,
        )

    }

}

package app.callback2

import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine

/**
 * The engine provider that the face capture view hands to the engine adapter: the engine is
 * MSCEngine's single instance, the one that its static Init (through [MscEngineApi.EngineInitializer])
 * sets up. No file names the engine's native libraries, so none is loaded here.
 */
class NativeEngineLoader : MscEngineApi {

    override fun createEngine(loadNativeLibraries: Boolean): MSCEngine = MSCEngine.getInstance()

    override fun release() {
        MSCEngine.getInstance().Close()
    }

    override fun init(
        mscAPIVersion: Int,
        app: Int,
        preset: Int,
        subPreset: Int,
        logCallback: (Int, String) -> Unit,
        logLevel: Int,
        unpackedAlgorithmPath: String,
        plugins: Array<RTBuffer>,
    ): Int = MscEngineApi.EngineInitializer.init(
        mscAPIVersion, app, preset, subPreset, logCallback, logLevel, unpackedAlgorithmPath, plugins
    )
}

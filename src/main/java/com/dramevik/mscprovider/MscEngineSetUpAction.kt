/*
 * Performs one-time engine setup as a callable action: it builds the engine configuration from the
 * mode config, loads each enabled feature configuration asset into memory and initializes the
 * engine with them. The wrapper's state gates the work and moves to NOT_STARTED only after
 * initialization succeeds.
 */
package com.dramevik.mscprovider

import android.content.res.AssetManager
import capture.CaptureState
import app.engine.EngineConfiguration
import app.log2.AndroidLogger
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

internal class MscEngineSetUpAction(private val wrapper: MscEngineWrapper) : () -> Unit {
    override fun invoke() {
        // Setup runs only from NOT_INITIALIZED, so a second call after success does nothing, while
        // a failed attempt leaves the state unchanged for a retry.
        if (wrapper.state != CaptureState.NOT_INITIALIZED) return
        wrapper.engine.apply {
            val config = config.modeConfig
            AndroidLogger.debug("MscEngineWrapper", "Setting up core params: $config")
            val mscConfiguration = EngineConfiguration(
                config.app.code,
                config.preset.code,
                config.subpreset.code,
                config.logLevel.code,
            )
            // Keeps the available configurations that are enabled, in available order; for
            // example, an enabled name x becomes asset path feature_configuration/x and then that
            // asset's bytes.
            val pluginConfigs = features.availableConfigurations()
                .filter { features.enabledConfigurations.contains(it) }
                .map { "feature_configuration/$it" }
                .map { path ->
                    val assets = features.context.resources.assets
                    // The asset stream is opened through app.loader.YV.BF, resolved by name at runtime
                    val open = Class.forName("qs.YV")
                        .getDeclaredMethod("BF", AssetManager::class.java, String::class.java)
                    val stream = try {
                        open.isAccessible = true
                        open.invoke(null, assets, path) as InputStream
                    } catch (e: InvocationTargetException) {
                        // Rethrows the exception raised inside the invoked method rather than the
                        // reflection wrapper around it.
                        throw e.cause!!
                    }
                    val buffer = ByteArray(1024)
                    val output = ByteArrayOutputStream()
                    // Copies in 1024-byte chunks until the stream reports nothing available or
                    // read returns -1.
                    while (stream.available() > 0) {
                        val read = stream.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                    val bytes = output.toByteArray()
                    stream.close()
                    output.close()
                    bytes
                }
            val errorCode = engine.initialize(
                context = context,
                engineConfig = mscConfiguration,
                extConfigs = pluginConfigs.map { RTBuffer(it, it.size) }.toTypedArray(),
                logListener = MscEngineController.LogListener(this),
            )
            // The version comes from the first line of the version text and is recorded before the
            // error check, so it is set even when initialization fails.
            state.mscVersion = MSCEngine.MSCVersion().b.lineSequence().first()
            if (errorCode != 0) throw EngineErrors.defaultError(errorCode)
            val starter = RemoteCaptureWrapper.StartAction(listener)
            if (listener.mode == LogLevel2.ENABLE) starter()
            MscEngineWrapper.setState(this@MscEngineSetUpAction.wrapper, CaptureState.NOT_STARTED)
        }
    }
}

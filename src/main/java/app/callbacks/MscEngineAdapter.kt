/*
 * Adapts an MSCEngine to the EngineApi interface. The adapter gets one engine instance from the
 * core engine provider when it is constructed, then forwards parameter, event and callback calls
 * to that instance and returns its integer status codes and nullable values unchanged.
 * Initialization goes to the provider's init with the configuration fields instead, and the engine
 * instance receives the Android context only after that call returns 0. Callers therefore
 * construct the adapter, call initialize and check its result before using the other methods.
 */
package app.callbacks

import android.content.Context
import app.callback2.MscEngineApi
import app.engine.EngineConfiguration
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine
import java.nio.ByteBuffer

/**
 * Implements [EngineApi] by delegating to an MSCEngine created by the core engine provider.
 */
class MscEngineAdapter(
    val coreEngineProvider: MscEngineApi
) : EngineApi {
    /**
     * Created once, during construction, so each adapter holds its own engine, and every
     * delegating method below acts on this same instance.
     */
    val mscInstance: MSCEngine = coreEngineProvider.createEngine(true)


    /**
     * The action is wrapped in a CallbackInvoker and registered under the given code on the same
     * instance that registerCallback uses; the engine's return code is passed back.
     */
    override fun registerLogCallback(code: Int, action: () -> Unit): Int {
        return mscInstance.RegisterCallback(code, CallbackInvoker(action))
    }

    override fun setDoubleParameter(parameterCode: Int, parameterValue: Double): Int {
        return mscInstance.SetDoubleParameter(parameterCode, parameterValue)
    }

    override fun getDoubleParameter(parameterCode: Int): Double? {
        return mscInstance.GetDoubleParameter(parameterCode)
    }

    override fun close(): Int {
        return mscInstance.Close()
    }

    override fun initialize(
        context: Context,
        configuration: EngineConfiguration,
        plugins: Array<RTBuffer>,
        logCallback: (Int, String) -> Unit,
        unpackedAlgorithmPath: String,
    ): Int {
        val esf = 3
        // Setup runs through the provider rather than through mscInstance. It passes the
        // configuration's app, preset, sub-preset and log level, together with the log callback,
        // the algorithm path and the plugins, in the order the provider's init expects.
        val rc = coreEngineProvider.init(
            esf,
            configuration.app,
            configuration.preset,
            configuration.subPreset,
            logCallback,
            configuration.logLevel,
            unpackedAlgorithmPath,
            plugins
        )
        if (rc == 0) {
            // The context is only set once initialization succeeded
                    mscInstance.setContext(context)
        }
        // A nonzero code is returned as is, and this call then leaves the context unset, so
        // callers must check the result before using the engine.
        return rc
    }

    override fun getBufferParameter(parameterCode: Int): RTBuffer?
    {
        return mscInstance.GetBufferParameter(parameterCode)
    }

    override fun getInt32Parameter(parameterCode: Int): Int? = mscInstance.GetInt32Parameter(parameterCode)

    override fun getStringParameter(parameterCode: Int): String? = mscInstance.GetStringParameter(parameterCode)

    override fun setImageParameter(parameterCode: Int, parameterValue: RTImage): Int = mscInstance.SetImageParameter(parameterCode, parameterValue)

    override fun triggerEvent(eventCode: Int): Int = mscInstance.TriggerEvent(eventCode)

    override fun registerCallback(callbackCode: Int, callback: MSCCallback): Int {
        return mscInstance.RegisterCallback(callbackCode, callback)
    }

    override fun setInt64Parameter(parameterCode: Int, parameterValue: Long): Int = mscInstance.SetInt64Parameter(parameterCode, parameterValue)

    override fun setPointerParameter(parameterCode: Int, parameterValue: Long): Int = mscInstance.SetPointerParameter(parameterCode, parameterValue)

    override fun setStringParameter(parameterCode: Int, parameterValue: String): Int = mscInstance.SetStringParameter(parameterCode, parameterValue)

    override fun setBufferParameter(parameterCode: Int, parameterValue: RTBuffer): Int {
        return mscInstance.SetBufferParameter(parameterCode, parameterValue)
    }

    override fun getByteBufferParameter(parameterCode: Int): ByteBuffer? = mscInstance.GetByteBufferParameter(parameterCode)

    override fun getInt64Parameter(parameterCode: Int): Long? = mscInstance.GetInt64Parameter(parameterCode)

    override fun getImageParameter(parameterCode: Int): RTImage? = mscInstance.GetImageParameter(parameterCode)

    override fun setInt32Parameter(parameterCode: Int, parameterValue: Int): Int = mscInstance.SetInt32Parameter(parameterCode, parameterValue)

    override fun getPointerParameter(parameterCode: Int): Long? = mscInstance.GetInt64Parameter(parameterCode)

    override fun setByteBufferParameter(parameterCode: Int, parameterValue: ByteBuffer): Int {
        return mscInstance.SetByteBufferParameter(parameterCode, parameterValue)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

package app.callbacks

import android.content.Context
import app.engine.EngineConfiguration
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import java.nio.ByteBuffer

/**
 * Engine operations: initialization, parameters, events, callbacks and closing.
 */
interface EngineApi {

    /**
     * Registers an action for the engine callback with this code; the returned Int is the engine's
     * result code.
     */
    fun registerLogCallback(code: Int, action: () -> Unit): Int

    fun setDoubleParameter(parameterCode: Int, parameterValue: Double): Int

    /**
     * Getters return null when the engine gives no value.
     */
    fun getDoubleParameter(parameterCode: Int): Double?

    fun close(): Int

    /**
     * Must succeed before the engine is used; a return of 0 means success, and any other value is
     * an engine error code. The algorithm configuration is the face capture's; the document
     * capture's engine is started with none.
     */
    fun initialize(
        context: Context,
        configuration: EngineConfiguration,
        plugins: Array<RTBuffer>,
        logCallback: (Int, String) -> Unit,
        unpackedAlgorithmPath: String = "",
    ): Int

    fun getBufferParameter(parameterCode: Int): RTBuffer?

    fun getInt32Parameter(parameterCode: Int): Int?

    fun getStringParameter(parameterCode: Int): String?

    fun setImageParameter(parameterCode: Int, parameterValue: RTImage): Int

    /**
     * Setters, event triggers and callback registration return the engine's result code.
     */
    fun triggerEvent(eventCode: Int): Int

    fun registerCallback(callbackCode: Int, callback: MSCCallback): Int

    fun setInt64Parameter(parameterCode: Int, parameterValue: Long): Int

    fun setPointerParameter(parameterCode: Int, parameterValue: Long): Int

    fun setStringParameter(parameterCode: Int, parameterValue: String): Int

    fun setBufferParameter(parameterCode: Int, parameterValue: RTBuffer): Int

    fun getByteBufferParameter(parameterCode: Int): ByteBuffer?

    fun getInt64Parameter(parameterCode: Int): Long?

    fun getImageParameter(parameterCode: Int): RTImage?

    fun setInt32Parameter(parameterCode: Int, parameterValue: Int): Int

    fun getPointerParameter(parameterCode: Int): Long?

    fun setByteBufferParameter(parameterCode: Int, parameterValue: ByteBuffer): Int
}

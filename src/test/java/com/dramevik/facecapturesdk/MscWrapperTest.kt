package com.dramevik.facecapturesdk

import android.content.Context
import app.callback2.MscEngineApi
import app.callbacks.EngineApi
import app.callbacks.MscEngineAdapter
import app.engine.EngineConfiguration
import app.replay.ReplayStore
import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.mscprovider.EngineEvent
import com.dramevik.mscprovider.EngineParameter
import java.lang.reflect.Proxy
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The face capture engine wrapper: its configuration of the engine and the order of its calls. */
@RunWith(RobolectricTestRunner::class)
class MscWrapperTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            calls.add(method.name to (args?.toList() ?: emptyList()))
            answer(method.name)
        })

    private fun wrapper(): MscWrapper {
        val context: Context = RuntimeEnvironment.getApplication()
        val listener = proxy(CaptureListener::class.java)
        val router = CaptureEventRouter(
            listener, proxy(TargetCallback::class.java), proxy(TrackingListener::class.java), StabilityTracker(listener)
        )
        val frames = proxy(FrameProvider::class.java) {
            when (it) {
                "getFlashState" -> FlashState.ON
                "getResult" -> "<algorithm/>"
                "getBuffers" -> arrayOf<RTBuffer>()
                else -> null
            }
        }
        val engine = proxy(EngineApi::class.java) { if (it.startsWith("get")) null else 0 }
        val core = proxy(MscEngineApi::class.java) { if (it == "createEngine") MSCEngine() else null }
        return MscWrapper(
            context, router, frames, engine, PreviewController(MscEngineAdapter(core)),
            ReplayStore(context.getSharedPreferences("replay", Context.MODE_PRIVATE))
        )
    }

    private fun intParameters() = calls.filter { it.first == "setInt32Parameter" }.associate { it.second[0] to it.second[1] }

    @Test
    fun configuresTheEngineAndRegistersEachCallbackOnce() {
        val wrapper = wrapper()
        val preset = EngineConfiguration(1, 1, CaptureMode.PASSIVE_VIDEO_HIGH.code, 0)
        val config = MscConfiguration(preset, CameraConfiguration(TorchState.OFF, CameraSide.FRONT), 3, 42, null, 10)

        assertSame(NoneState, wrapper.setConfig(config))

        val parameters = intParameters()
        assertEquals(FlashState.ON.code, parameters[EngineParameter.ARTEFACTS.code])
        assertEquals(42, parameters[EngineParameter.SEED.code])
        assertEquals(CameraSide.FRONT.code, parameters[EngineParameter.CAMERA_SELECTION.code])
        // a passive video mode gets the 2 s inactivity timeout; the challenge count is for CR2D modes only
        assertEquals(MscWrapper.CAPTURE_TIMEOUT_MS, parameters[196613])
        assertTrue(208920 !in parameters)
        assertEquals(2, calls.count { it.first == "triggerEvent" && it.second[0] == EngineEvent.APPLY_CAMERA_ACTION.code })
        val registered = calls.filter { it.first == "registerCallback" }.map { it.second[0] }
        assertEquals(CallbackType.values().map { it.code }.sorted(), registered.map { it as Int }.sorted())
    }

    @Test
    fun refusesCallsOutOfOrder() {
        val wrapper = wrapper()
        assertSame(ErrorCodes.wrongCallbackOrderError, wrapper.startCapture())
        assertSame(ErrorCodes.wrongCallbackOrderError, wrapper.stopPreview())
        assertTrue(calls.none { it.first == "triggerEvent" })
    }

    @Test
    fun mapsEngineCodes() {
        assertSame(NoneState, MscWrapper.mapErrorCode { 0 })
        val license = MscWrapper.mapErrorCode { -10 } as MscError
        assertEquals(ErrorType.INVALID_LICENSE, license.type)
        assertTrue((MscWrapper.mapErrorCode { -17 } as MscError).message.contains("-17"))
    }
}

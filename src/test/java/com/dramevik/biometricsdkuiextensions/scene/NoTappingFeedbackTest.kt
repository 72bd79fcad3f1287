package com.dramevik.biometricsdkuiextensions.scene

import android.os.Looper
import app.graphics.Scale2D
import app.scene2.ScanScene
import app.tilt.settings.SceneBase
import app.tilt.settings.SceneSettings
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A touch on a capture scene that asks for no tap shows the no-tapping feedback (the scene stops
 * drawing) once per period; a second later the feedback ends (capture starts again) and the next
 * touch shows it again.
 */
@RunWith(RobolectricTestRunner::class)
class NoTappingFeedbackTest {

    private val calls = mutableListOf<String>()

    private val scene = Proxy.newProxyInstance(
        ScanScene::class.java.classLoader, arrayOf(ScanScene::class.java),
    ) { _, method, _ -> calls += method.name; null } as ScanScene

    private val settings = Proxy.newProxyInstance(
        SceneSettings::class.java.classLoader, arrayOf(SceneSettings::class.java),
    ) { _, _, _ -> null } as SceneSettings

    private val controller = object : CaptureSceneController(scene, object : SceneBase(settings) {}) {
        override fun applyPreviewRect(rect: Scale2D) = Unit
    }

    @Test
    fun touchShowsTheFeedbackOncePerPeriod() {
        val touch = NoTapTimeoutAction(controller)

        touch()
        touch()
        assertEquals(listOf("stopDrawing"), calls.filter { it != "showVehicleRestrictions" })

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        touch()
        assertEquals(
            listOf("stopDrawing", "startCapture", "stopDrawing"),
            calls.filter { it != "showVehicleRestrictions" },
        )
    }
}

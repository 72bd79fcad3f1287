package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import registration.OverlayStage

class ScanningOverlayEffectTest {

    /** Keeps every stage the overlay is put in, in order. */
    private class StageRecorder : MutableState<OverlayStage> {
        val stages = mutableListOf<OverlayStage>()
        override var value: OverlayStage = OverlayStage.FLIP
            set(stage) {
                field = stage
                stages += stage
            }

        override fun component1() = value
        override fun component2(): (OverlayStage) -> Unit = { value = it }
    }

    @Test
    fun backSideOverlayShowsFlipHintThenScanningTextThenLoader() = runBlocking {
        val flipped = StageRecorder()
        BackSideScanningOverlayEffect(true, null, "flip", "scanning", "done", flipped)()
        assertEquals(listOf(OverlayStage.FLIP, OverlayStage.TEXT, OverlayStage.LOADER), flipped.stages)

        // Without the flip hint the sequence starts at the scanning text, as on the front side.
        val front = StageRecorder()
        FrontSideScanningOverlayEffect(null, "scanning", "done", front)()
        assertEquals(listOf(OverlayStage.TEXT, OverlayStage.LOADER), front.stages)
    }
}

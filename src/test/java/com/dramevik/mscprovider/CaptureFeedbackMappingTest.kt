package com.dramevik.mscprovider

import app.document3.CaptureInstruction
import org.junit.Assert.assertEquals
import org.junit.Test

class CaptureFeedbackMappingTest {

    @Test
    fun engineFeedbackBecomesTheUsersInstruction() {
        assertEquals(CaptureInstruction.GLARE, FeedbackMapper.toFeedback(FeedbackReason.REFLECTION))
        assertEquals(CaptureInstruction.DOCUMENT_TOO_FAR, FeedbackMapper.toFeedback(FeedbackReason.TOO_FAR))
        // framing, movement, shaking and holding straight all ask for a better camera angle
        assertEquals(CaptureInstruction.BAD_CAMERA_ANGLE, FeedbackMapper.toFeedback(FeedbackReason.SHAKING))
        // the still-shot markers give no instruction
        assertEquals(CaptureInstruction.OK, FeedbackMapper.toFeedback(FeedbackReason.START_STILL))
    }

    @Test
    fun engineConfidenceCodesMapToLevels() {
        assertEquals(ConfidenceLevel.LOW, ConfidenceMapper.toLevel(1))
        assertEquals(ConfidenceLevel.HIGH, ConfidenceMapper.toLevel(3))
        assertEquals(ConfidenceLevel.VERYLOW, ConfidenceMapper.toLevel(4))
        assertEquals(ConfidenceLevel.UNKNOWN, ConfidenceMapper.toLevel(-99999))
    }
}

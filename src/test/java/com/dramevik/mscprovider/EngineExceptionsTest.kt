package com.dramevik.mscprovider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The capture engine's result codes become the SDK's errors (EngineExceptions, MscException). */
class EngineExceptionsTest {

    @Test
    fun anInvalidLicenceBecomesTheLicenceError() {
        val error = EngineExceptions.fromCode(-10)

        assertEquals(ErrorCode.LICENSE, error.errorCode)
        assertTrue(error.toSdkError() is SdkException1006)
    }

    @Test
    fun otherCodesBecomeTheGeneralError() {
        assertEquals(ErrorCode.NO_CONTEXT_SET, EngineExceptions.fromCode(-1002).errorCode)
        val unknown = EngineExceptions.fromCode(7)

        assertEquals(ErrorCode.UNKNOWN, unknown.errorCode)
        assertTrue(unknown.toSdkError() is ErrorCode1002Exception)
    }
}

package com.dramevik.fentavik.nfc.reader.data.entities

import com.dramevik.fentavik.nfc.reader.data.entities.utils.mapRepositoryToDomainException
import com.dramevik.fentavik.nfc.reader.domain.entities.MalformedDataException
import com.dramevik.fentavik.nfc.reader.domain.entities.RequestsLimitException
import com.dramevik.fentavik.nfc.reader.domain.entities.ServerConnectionBrokenException
import com.dramevik.fentavik.nfc.reader.domain.entities.ServerProcessingException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionExpiredException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.net.UnknownHostException

class ResponseToExceptionConversionTest {

    private fun failed(code: Int) =
        Response.error<Any>(code, "refused".toResponseBody("text/plain".toMediaType()))

    @Test
    fun serverAnswersBecomeReadingFailures() {
        assertTrue(failed(403).toServerException().mapRepositoryToDomainException() is SessionCanceledException)
        assertTrue(failed(410).toServerException().mapRepositoryToDomainException() is SessionExpiredException)
        assertTrue(failed(429).toServerException().mapRepositoryToDomainException() is RequestsLimitException)
        assertTrue(failed(500).toServerException().mapRepositoryToDomainException() is ServerConnectionBrokenException)
        val other = failed(503).toServerException().mapRepositoryToDomainException() as ServerProcessingException
        assertEquals("refused with error code 503", other.reason)
        // Only a bad request carries the data that was sent along.
        val malformed = failed(400).toServerException("{\"apdu\":1}").mapRepositoryToDomainException()
        assertEquals("{\"apdu\":1}", (malformed as MalformedDataException).malformedData)
    }

    @Test
    fun unknownHostIsNoInternet() {
        assertTrue(
            UnknownHostException("nfc").toServerException().mapRepositoryToDomainException()
                is com.dramevik.fentavik.nfc.reader.domain.entities.NoInternetException
        )
    }
}

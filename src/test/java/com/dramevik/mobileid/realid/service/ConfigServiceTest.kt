package com.dramevik.mobileid.realid.service

import app.result2.Result2
import com.dramevik.mobileid.realid.api.RealIdConfigApi
import com.dramevik.mobileid.realid.model.Config
import com.dramevik.mobileid.realid.model.Urls
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The Real ID survey's address comes from the jurisdiction's config; failures carry their code. */
class ConfigServiceTest {

    private fun service(response: Response<Config>) = ConfigService(object : RealIdConfigApi {
        override suspend fun getConfig(jurisdictionId: String) = response
    })

    @Test
    fun surveyUrlGetsTheJurisdiction() = runBlocking {
        val urls = JsonArray().apply { add(JsonObject().apply { addProperty("survey", "https://survey.test/s?id=1") }) }
        val result = service(Response.success(Config(urls, JsonObject(), "1", "NV"))).getConfig("NV")
        assertEquals(Result2.Success(Urls("https://survey.test/s?id=1&jurisdiction=NV", "")), result)
    }

    @Test
    fun rejectedRequestReportsItsHttpCode() = runBlocking {
        val result = service(Response.error(404, "".toResponseBody())).getConfig("NV")
        assertEquals(404, (result as Result2.Failure).errorCode)
    }
}

/*
 * Fetches a jurisdiction's config through the API, parses the first urls entry into Urls and
 * returns its survey link tagged with the jurisdiction.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.api.RealIdConfigApi
import com.dramevik.mobileid.realid.model.Urls
import json.JsonParser as Json
import app.result2.Result2
import kotlin.coroutines.cancellation.CancellationException

class ConfigService(private val configApi: RealIdConfigApi) {
    suspend fun getConfig(jurisdictionId: String): Result2<Urls> {
        return try {

            val response = configApi.getConfig(jurisdictionId)
            if (response.isSuccessful) {
                val surveyUrlString = response.body()?.urls?.let {
                    val urls = Json().gson
                        .fromJson(it.get(0).toString(), Urls::class.java)
                    urls.survey + "&jurisdiction=" + jurisdictionId
                }

                // A null body or urls list gives failure code 5.
                surveyUrlString?.let {
                    Result2.Success(Urls(it, ""))
                } ?: Result2.Failure(Throwable(), 5)
            } else {
                Result2.Failure(Throwable(), response.code())
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a failure result.
            throw e
        } catch (e: Exception) {
            Result2.Failure(e, 5)
        }
    }
}

package api

import app.consent.attribute.TalveRioList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service that downloads an [TalveRioList] from a full URL.
 */
internal interface PageFetcher {
    @GET
    suspend fun fetchPage(@Url url: String): Response<TalveRioList>?
}

/*
 * Retrofit endpoint that loads a PelvaTor from a path resolved against the base URL.
 */
package pelvator

import app.wallet2.PelvaTor
import retrofit2.http.GET
import retrofit2.http.Url

internal interface ConfigurationService {

    @GET
    suspend fun load(
        @Url path: String
    ): PelvaTor

}

package shareid.configuration

import app.consent.attribute.TalveRioList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Downloads the share-ID configuration file: one consent list a credential type. */
internal interface ShareIdConfigurationApi {
    @GET
    suspend fun fetchConfigurations(@Url url: String): Response<List<TalveRioList>>
}

/*
 * Defines a Retrofit GET endpoint whose full URL is supplied per call. It returns the raw
 * response, whose body may be null.
 */
package app.privacy.context

import app.privacy.PrivacyConfig
import retrofit2.Response as v_2
import retrofit2.http.GET as f_2
import retrofit2.http.Url as y_2

interface PrivacyContextConfigurationApi {
    @f_2
    suspend fun fetchConfig(@y_2 url: String): v_2<PrivacyConfig?>

}

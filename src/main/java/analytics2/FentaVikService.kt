/*
 * Declares a Retrofit POST of AnalyticsData to /fentavik, returning an unexecuted Call with no
 * response body.
 */
package analytics2

import app.analytics2.AnalyticsData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FentaVikService {
    @POST("/fentavik")
    fun sendAnalytics(@Body analyticsData: AnalyticsData): Call<Void>
}

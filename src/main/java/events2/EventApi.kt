/*
 * Declares a Retrofit endpoint that posts an event envelope as the JSON-less request body to a
 * per-topic path.
 */
package events2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import systemevents.Event

internal interface EventApi {
    @POST("api/v1/events/{topic}")
    suspend fun postEvent(
        @Path("topic") topic: String,
        @Body event: Event.EventEnvelope
    )

    companion object
}

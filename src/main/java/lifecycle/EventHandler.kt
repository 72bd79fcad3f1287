package lifecycle

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import systemevents.Event

/**
 * The events endpoint on the second client that SystemEventsModule builds (without the app's HTTP
 * client provider): LifecycleService hands it the data-group removals.
 */
interface EventHandler {
    @POST("api/v1/events/{topic}")
    suspend fun handle(@Path("topic") topic: String, @Body event: Event.EventEnvelope)
}

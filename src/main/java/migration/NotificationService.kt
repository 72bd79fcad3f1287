/*
 * Declares the notification endpoint as a suspending GET returning an untyped response.
 */
package migration

import retrofit2.http.GET as Endpoint
import retrofit2.Response

interface NotificationService {

    companion object

    @Endpoint("/api/v2/notification")
    suspend fun getNotification(): Response<*>

}

/*
 * Declares the Retrofit endpoints for notifications: fetching one notification, listing a filtered
 * page, and updating a notification's status. Both status updates use the same PATCH path and
 * differ only in their extra query parameters.
 */
package claims

import credential.Notification
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PATCH

interface NotificationApi {

    @GET("/api/v2/notification/{id}")
    suspend fun getNotification(@Path("id") id: String): Response<Notification>

    /**
     * Retrofit sends each list as a repeated query parameter with one entry per element, and it
     * skips null elements.
     */
    @GET("/api/v2/notification")
    suspend fun listNotifications(
        @Query("page") pageNumber: Int,
        @Query("size") pageSize: Int,
        @Query("documentType") documentTypes: List<String?>,
        @Query("midUid") midUids: List<String?>,
        @Query("status") statuses: List<String?>,
        @Query("type") types: List<String?>
    ): Response<List<Notification>>

    /**
     * These methods return no body, so a non-2xx response reaches the caller as an exception
     * rather than as a Response.
     */
    @PATCH("/api/v2/notification/{id}/status")
    suspend fun updateStatusDetailed(
        @Path("id") id: String,
        @Query("status") status: Notification.DocumentStatus,
        @Query("midUid") midUid: String,
        @Query("documentType") documentType: String
    )

    @PATCH("/api/v2/notification/{id}/status")
    suspend fun updateStatus(
        @Path("id") id: String,
        @Query("status") status: Notification.DocumentStatus
    )
}

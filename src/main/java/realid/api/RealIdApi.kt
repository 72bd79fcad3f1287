package realid.api

import app.model.ApplicantInfo
import app.model.Config
import app.model.DocumentToSend
import app.model.PaymentStatus
import app.model.Status2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RealIdApi {
    companion object {
        private const val BASE_PATH = "/api/v1/realId"

        private const val APPLICATION_ID_KEY = "applicationId"

        private const val JURISDICTION_KEY = "jurisdiction"

        private const val APPLICATION_TYPE_KEY = "applicationType"

        private const val CONFIG_PATH = "/realId/api/v1/config"
    }

    /**
     * Requests the RealID config of a jurisdiction.
     *
     * @return a response containing a [Config] object
     */
    @GET("$CONFIG_PATH/{jurisdiction}")
    suspend fun getConfig(@Path(JURISDICTION_KEY) jurisdictionId: String): Response<Config>

    @POST("$BASE_PATH/{$APPLICATION_ID_KEY}/status")
    suspend fun updateStatus(
        @Path(APPLICATION_ID_KEY) applicationId: String,
        @Header(JURISDICTION_KEY) jurisdictionId: String,
        @Body status: Status2,
    ): Response<Unit>

    /**
     * Take in a PaymentStatus object and update the payment status on MID Platform.
     *
     * @param applicationId   the id of the application that was paid for
     * @param jurisdictionId      the jurisdiction ID
     * @param paymentStatus   object of type [PaymentStatus] to send
     */
    @POST("$BASE_PATH/{$APPLICATION_ID_KEY}/paymentStatus")
    suspend fun updatePaymentStatus(
        @Path(APPLICATION_ID_KEY) applicationId: String,
        @Header(JURISDICTION_KEY) jurisdictionId: String,
        @Body paymentStatus: PaymentStatus,
    ): Response<Unit>

    /**
     * Take in an application type and ApplicantInfo object; create the applicant in RealID and
     * return the id of the created application
     *
     * @param applicationType the application type
     * @param jurisdictionId      the jurisdiction ID
     * @param applicantInfo  object of type [ApplicantInfo], containing the applicant's data
     */
    @POST(BASE_PATH)
    suspend fun submitApplicant(
        @Query(APPLICATION_TYPE_KEY) applicationType: String,
        @Header(JURISDICTION_KEY) jurisdictionId: String,
        @Body applicantInfo: ApplicantInfo,
    ): Response<ApplicationId>

    @PUT("$BASE_PATH/{$APPLICATION_ID_KEY}")
    suspend fun updateDocument(
        @Path(APPLICATION_ID_KEY) applicationId: String,
        @Header(JURISDICTION_KEY) jurisdictionId: String,
        @Body document: DocumentToSend,
    ): Response<Unit>
}

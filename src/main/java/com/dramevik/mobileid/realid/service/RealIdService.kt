/*
 * Sends a Real ID application's parts to RealIdApi and keeps some results in ApplicationData. Each
 * suspend method makes one API call and checks isSuccessful. It then returns Success(true) or a
 * Failure with a code for the operation: 1 for identity, 2 for document, 3 for survey and 4 for
 * both setStatus overloads. sendIdentity saves the Location header into ApplicationData. The other
 * methods read the stored jurisdiction id from it and pass it along with the caller's
 * jurisdictionId.
 */
package com.dramevik.mobileid.realid.service

import app.log3.LoggerFactory
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.StatusRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call returns a Result2 and lets no Exception but a cancellation escape: thrown errors are
 * logged and wrapped in a Failure.
 */
class RealIdService(private val realIdApi: RealIdApi, private val applicationData: ApplicationData) {
    companion object {
        /**
         * Name of the response header whose value sendIdentity stores through saveLocation.
         */
        const val LOCATION_HEADER = "Location"
    }

    private val log by LoggerFactory.DEFAULT.provider()

    suspend fun sendIdentity(jurisdictionId: String, applicantInfo: ApplicantInfo): Result2<Boolean> = try {
        val response = realIdApi.submitApplication(jurisdictionId, applicantInfo)

        if (response.isSuccessful) {
            log.info("New identity sent..")

            // header returns null when the header is absent. That leads to a Failure even though
            // the server accepted the request.
            val location = response.raw().header(LOCATION_HEADER)
            if (location != null) {
                // This is the only branch that writes to applicationData, so failed or header-less
                // submissions leave any earlier location in place.
                applicationData.saveLocation(location)

                Success(true)
            } else {
                // Unlike the other failures, this one passes no numeric code to Failure.
                Failure(Throwable("authenticate failure"))
            }
        } else {
            log.error("New identity not sent..")
            Failure(Throwable("send document failure"), 1)
        }
    } catch (ex: CancellationException) {
        // Rethrown so coroutine cancellation propagates. Because CancellationException is an
        // Exception, this catch must stay ahead of the general one or cancellation would come back
        // as a Failure.
        throw ex
    } catch (ex: Exception) {
        log.error("Error sending new identity: ${ex.message}")
        Failure(ex, 1)
    }

    suspend fun sendSurvey(jurisdictionId: String, survey: CompletedSurvey): Result2<Boolean> = try {
        // The first argument is the jurisdiction id stored in applicationData and the second is
        // the caller's, so both must be correct for the request to match.
        val response = realIdApi.submitSurvey(applicationData.getJurisdictionId(), jurisdictionId, survey)

        if (response.isSuccessful) {
            log.info("Survey sent..")
            Success(true)
        } else {
            log.error("Survey not sent..")
            // All failure messages here read the same, so only the code, 3 here, tells a survey
            // failure apart from the others.
            Failure(Throwable("send document failure"), 3)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        log.error("Error sending survey: ${ex.message}")
        Failure(ex, 3)
    }

    /**
     * Survey overload of setStatus. It sends the survey through updateStatus and, unlike the
     * StatusRequest overload, saves nothing locally.
     */
    suspend fun setStatus(jurisdictionId: String, survey: CompletedSurvey): Result2<Boolean> = try {
        val response = realIdApi.updateStatus(applicationData.getJurisdictionId(), jurisdictionId, survey)

        if (response.isSuccessful) {
            log.info("Survey saved..")
            Success(true)
        } else {
            log.error("Survey not saved..")
            Failure(Throwable("send document failure"), 4)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        log.error("Error sending survey: ${ex.message}")
        Failure(ex, 4)
    }

    suspend fun setStatus(jurisdictionId: String, status: StatusRequest): Result2<Boolean> = try {
        // It uses updateStatusByLink, not the updateStatus endpoint of the survey overload.
        val response = realIdApi.updateStatusByLink(applicationData.getJurisdictionId(), jurisdictionId, status)

        if (response.isSuccessful) {
            log.info("Survey sent..")

            // Only status.type is kept, and only after the server accepts it, so a failed call
            // leaves the saved status unchanged.
            applicationData.saveApplicationStatus(status.type)

            Success(true)
        } else {
            log.error("Survey not sent..")
            // This is the same code 4 as the survey overload, so the code alone does not show
            // which setStatus failed.
            Failure(Throwable("send document failure"), 4)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        log.error("Error sending survey: ${ex.message}")
        Failure(ex, 4)
    }

    suspend fun uploadDocument(jurisdictionId: String, documentToSend: DocumentToSend): Result2<Boolean> = try {
        val response = realIdApi.updateDocument(applicationData.getJurisdictionId(), jurisdictionId, documentToSend)

        if (response.isSuccessful) {
            log.info("Document sent..")
            Success(true)
        } else {
            log.error("Document not sent..")
            // Code 2 marks document upload failures from both the rejected-response and exception
            // paths.
            Failure(Throwable("send document failure"), 2)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        log.error("Error sending document: ${ex.message}")
        Failure(ex, 2)
    }
}

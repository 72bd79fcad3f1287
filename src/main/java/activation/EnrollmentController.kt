/*
 * Controls an enrollment: configure or start it with parameters, follow deep links, submit
 * payloads, cancel and read state; only step and cancel do not suspend.
 */
package activation

import address.Identity

interface EnrollmentController {
    val step: IdentityContact?

    suspend fun getState(): Identity

    fun cancel()

    suspend fun configure(parameters: activation.EnrollmentSession.EnrollmentParameters)

    suspend fun start(parameters: activation.EnrollmentSession.StartParameters)

    /** Processes a deep link. */
    suspend fun handleDeepLink(deepLink: DeepLink)

    suspend fun submit(submission: activation.EnrollmentSession.Submission): activation.EnrollmentSession.Submission.SubmissionResult
}

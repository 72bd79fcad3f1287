/*
 * Handles enrollment session callbacks by moving the user between screens and keeping onboarding
 * state in step. onStarted opens a processing screen and starts a performance trace, which
 * onFinished stops. Success, error and cancel each clear the enrollment start-date cache, cancel
 * the scheduled timeout dialog, report an analytics event and then navigate. Success runs as a
 * coroutine, so it can wait for credentials before it updates the pending-status service.
 */
package enrollment

import activation.ApiError
import activation.EnrollmentSession
import activation.ErrorData
import analytics.events.EnrollmentAnalyticsReporter
import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.accountCancelled.EnrollmentDocumentCancelledActivity
import com.dramevik.mobileid.enrollment.ui.AlreadyEnrolledActivity
import com.dramevik.mobileid.enrollment.ui.EnrollmentProcessingActivity
import com.dramevik.mobileid.enrollment.ui.TooManyRequestsActivity
import com.dramevik.mobileid.enrollment.ui.UnsupportedDeviceActivity
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessActivity
import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity
import com.dramevik.mobileid.error.ForceUpgradeInfoActivity
import com.dortavan.eid.ui.onboarding.EnrollmentStartDateCache
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import credentials.CredentialsAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.TaggedLogger
import app.mid.PendingStatusService
import app.navigation6.Navigator
import performance.PerformanceMonitorKeys
import app.buildinfo.PerformanceMonitorRegistry
import app.wallet.Credential

class EnrollmentListener(
    private val navigator: Navigator,
    private val context: Context,
    private val enrollmentEvent: EnrollmentAnalyticsReporter,
    private val cancelEnrollmentNavigator: CancelEnrollmentNavigator,
    private val credentialsAdapter: CredentialsAdapter,
    private val pendingStatusService: PendingStatusService,
    private val onBoardingTimeoutCache: EnrollmentStartDateCache,
    private val onBoardingTimeoutDialogWorker: OnBoardingTimeoutDialogHandler
) : EnrollmentSession.EnrollmentListener, CoroutineScope {

    private val log by TaggedLogger("Enrollment")

    /**
     * A getter, so the scope field declared below is read only when a coroutine is launched, not
     * while the object is being built.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later callbacks can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Assigning flags replaces any flags already on the intent, leaving only NO_HISTORY. The
     * screen is therefore not kept on the back stack once the user leaves it.
     */
    private fun navigateTo(activityClass: Class<*>) =
        navigator.navigateWithBundleAndIntent(activityClass, {}) {
            it.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

    override fun onStarted() {
        navigateTo(EnrollmentProcessingActivity::class.java)
        // This trace key has to match the one stopped in onFinished, or the trace is never closed.
        PerformanceMonitorRegistry.instance
            .getDelegate()
            .start(PerformanceMonitorKeys.Trace.POST_ENROLLMENT)
    }

    override fun onSuccess(credential: Credential) {
        log.d()
        // Cleanup, waiting and navigation run in the background scope, so onSuccess returns at
        // once.
        launch {
            onBoardingTimeoutCache.clear()
            onBoardingTimeoutDialogWorker.cancelScheduledDialog()
            // Suspends until awaitCredentials returns. The pending-status update and the success
            // screen therefore come only after that.
            credentialsAdapter.awaitCredentials()

            withContext(Dispatchers.IO) {
                pendingStatusService.onEnrolledCredential()
            }
            enrollmentEvent.reportEvent("enrollmentSucceeded")
            navigateTo(EnrollmentSuccessActivity::class.java)
        }
    }

    override fun onError(error: ApiError) {
        log.w { "Error onEnrollmentListener with ${error.code}" }

        // Unlike onSuccess, this cleanup runs synchronously on the calling thread before any
        // navigation.
        onBoardingTimeoutCache.clear()
        onBoardingTimeoutDialogWorker.cancelScheduledDialog()

        enrollmentEvent.reportEvent("enrollmentFailed")
        // Each listed code opens its own screen. Every error reports the same failure event first,
        // whichever branch follows.
        when (error.code) {
            60331 -> navigateTo(AlreadyEnrolledActivity::class.java)
            60332 -> navigateTo(EnrollmentDocumentCancelledActivity::class.java)
            6038009 -> navigateTo(UnsupportedDeviceActivity::class.java)
            10406 -> navigateTo(ForceUpgradeInfoActivity::class.java)
            10429 -> {
                navigator.navigateWithBundleAndIntent(
                    TooManyRequestsActivity::class.java,
                    bundleBlock = { outBundle ->
                        if (error.errorData is ErrorData.RetryDelay) {
                            error.errorData.retryAfter?.let {
                                outBundle.putLong(
                                    "timeoutValue",
                                    it
                                )
                            }
                        }
                    },
                    intentBlock = {
                        it.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    }
                )
            }
            else ->
                EnrollmentErrorDisplayActivity.launchActivity(
                    context,
                    error.code,
                    clearTask = true
                )
        }
    }

    override fun onFinished() {
        PerformanceMonitorRegistry.instance
            .getDelegate()
            .stop(PerformanceMonitorKeys.Trace.POST_ENROLLMENT)
    }

    override fun onCancel() {
        log.d()
        onBoardingTimeoutCache.clear()
        onBoardingTimeoutDialogWorker.cancelScheduledDialog()
        enrollmentEvent.reportEvent("enrollmentCancelled")
        // The Job is not awaited, so this method returns before the target screen is opened.
        cancelEnrollmentNavigator.navigate()
    }
}

/*
 * Retry action for the failed-capture error screen that delegates straight to the fragment's
 * presenter.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzFailedCaptureErrorFragment

internal class FailedCaptureRetryCallback(
    private val fragment: MrzFailedCaptureErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.presenter.retry()
    }
}

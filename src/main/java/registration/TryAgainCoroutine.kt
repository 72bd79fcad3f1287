package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine

// Requests the step again and passes it on to the navigator.
suspend fun ConfirmPhoneNumberActivity.tryAgainCoroutine() {
    val r = withLoaderAsync {
        (phoneRepository as IpvEngine).fetchCurrentStep()
    }

    (viewModel.value as EnrollmentNavigator).navigate(r)
}

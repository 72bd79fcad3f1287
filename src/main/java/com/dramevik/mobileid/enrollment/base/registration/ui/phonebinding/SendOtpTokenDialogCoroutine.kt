package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import com.dramevik.mobileid.sdk.features.enrollment.base.PhoneVerifiedAlertBuilder
import enrollment.ProcessStep
import kotlinx.coroutines.CoroutineScope

/**
 * The phone number is verified (the OTP was accepted): the screen tells so in its alert, and its
 * button opens the enrollment's next step, [step].
 */
class SendOtpTokenDialogCoroutine(
    private val activity: ConfirmPhoneNumberActivity,
    private val step: ProcessStep,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PhoneVerifiedAlertBuilder(activity)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.viewModel.value.navigate(step) }
            .show()
    }
}

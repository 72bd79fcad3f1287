package app.pin2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.pin.InternalKeyboardFragment
import app.pin.IxsaLorStatus

internal class InternalPinViewController(
    val pinView: PinPlaceholder,
    val statusSource: PinSettingsHolder
) {
    // Throws the failure's exception when the status check failed
    suspend fun checkStatus(block: suspend () -> IxsaLorStatus) {
        when (val status = block()) {
            is IxsaLorStatus.PinOperationFailure -> throw status.exception
            else -> {}
        }
    }

    // Runs the check, runs the action only when verified, and returns the check's status
    suspend fun withCheckStatus(
        check: suspend () -> IxsaLorStatus, action: suspend () -> Unit
    ): IxsaLorStatus {
        val status = check()
        // Any status other than AttemptsEvent (attempts left) skips the action but is still returned.
        if (status is IxsaLorStatus.AttemptsEvent) action()
        return status
    }

    // internal keyboard fragment
    suspend fun createKeyboardFragment(
        checkBlock:suspend () -> IxsaLorStatus, flowType: IxsaLorMode
    ): Fragment {
        // Any failed status check throws here, before a fragment is built.
        checkStatus(checkBlock)
        return InternalKeyboardFragment().let { fragment ->
            fragment.arguments = Bundle().apply { putSerializable("_pin_process_flow_type_", flowType) }
            fragment
        }
    }
}

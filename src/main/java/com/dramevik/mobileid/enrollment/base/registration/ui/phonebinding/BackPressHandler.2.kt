package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import androidx.activity.OnBackPressedCallback
import app.enrollment.ui.CancelEnrollmentDialog
import app.loader.RandomSource3

class BackPressHandler constructor(
    private val activity: EnterPhoneNumberActivity
) : OnBackPressedCallback(true) {

    private fun handleBackPress(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
        return when (index) {
            2 -> {
                CancelEnrollmentDialog(activity, ConfirmExitAction(activity)).create().show()
                null
            }

            else -> super.dispatch(index, *args)
        }
    }

    override fun handleOnBackPressed() {
        handleBackPress(869459)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? =
        handleBackPress(selector, *args)
}

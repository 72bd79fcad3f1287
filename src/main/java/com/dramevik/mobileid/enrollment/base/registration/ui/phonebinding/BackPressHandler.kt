package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import androidx.activity.OnBackPressedCallback
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.enrollment.ui.CancelEnrollmentDialog
import java.lang.reflect.InvocationTargetException

/**
 * Back press on the phone binding screens: asks whether to cancel the enrollment. On the confirm
 * screen the answer goes to the screen's enrollment cancel ([ConfirmPhoneNumberActivity.dispatcher]); on the enter screen it runs [ConfirmExitAction].
 */
class BackPressHandler private constructor(
    private val confirmActivity: ConfirmPhoneNumberActivity?,
    private val enterActivity: EnterPhoneNumberActivity?
) : OnBackPressedCallback(true) {

    constructor(activity: ConfirmPhoneNumberActivity) : this(activity, null)

    constructor(activity: EnterPhoneNumberActivity) : this(null, activity)

    override fun handleOnBackPressed() {
        if (enterActivity != null) {
            CancelEnrollmentDialog(enterActivity, ConfirmExitAction(enterActivity)).create().show()
            return
        }
        val activity = requireNotNull(confirmActivity)
        CancelEnrollmentDialog(activity) {
            val logger = activity.dispatcher.value
            // The target class and method are resolved through encoded names
            val classSeed = SlotTable.seed()
            val loggerClass = Class.forName(
                StringDecoder.decode(
                    "=4~1",
                    ((classSeed or 0xfffff673.toInt()) and (classSeed.inv() or (-2445).inv())).toShort()
                )
            )
            val methodSeed = RandomSource.seed()
            val method = loggerClass.getMethod(
                PairDecoder.decode(
                    "\$",
                    ((methodSeed or 0xfffffb22.toInt()) and (methodSeed.inv() or (-1246).inv())).toShort(),
                    (RandomSource.seed() xor 0xffff8dfd.toInt()).toShort()
                )
            )
            try {
                method.isAccessible = true
                method.invoke(logger)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            Unit
        }.create().show()
    }
}

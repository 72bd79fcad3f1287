package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import notifications.NotificationDialogStorage
import notifications.NotificationConfig
import notifications.StatusBarNotificationDialog
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

/**
 * Koin definition for StatusBarNotificationDialog, pairing the dialog storage with the notification
 * configuration.
 */
object TabNavigationFactory : DispatchLambda<StatusBarNotificationDialog>(2),
    (Scope, ParametersHolder) -> StatusBarNotificationDialog {
    /**
     * Dispatch code goes through the same remainder reduction as the other factories before a case
     * is chosen.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): StatusBarNotificationDialog =
        dispatch(763250, scope, params) as StatusBarNotificationDialog

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            // NotificationConfig is passed as the minimum status holder; both lookups are
            // unqualified and throw from Koin if unregistered.
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    StatusBarNotificationDialog(
                        dialogStorage = p0.get<NotificationDialogStorage>(null, null),
                        minimumStatusHolder = p0.get<NotificationConfig>(null, null)
                    )
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}

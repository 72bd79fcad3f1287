/*
 * Acknowledge action invoked on a notification whose status is not NEW; fixed code 60948.
 */
package com.dramevik.mobileid.sdk.notifications

internal class NotificationActionNotSupportedException :
    NotificationsException(
        "Ackonowledge action shouldn't be invoked on notification with status different than NEW.",
        errorCode = 60948
    )

/*
 * Action invoked on a notification whose credential's authentication key expired; fixed code
 * 60947.
 */
package com.dramevik.mobileid.sdk.notifications

internal class NotificationAuthKeyExpiredException :
    NotificationsException(
        "Action shouldn't be invoked on notification for credential with expired authentication key.",
        errorCode = 60947
    )

/*
 * Action invoked on a notification for a cancelled credential; fixed code 60949.
 */
package com.dramevik.mobileid.sdk.notifications

internal class NotificationActionNotAllowedException :
    NotificationsException("Action shouldn't be invoked on notification for cancelled credential.", errorCode = 60949)

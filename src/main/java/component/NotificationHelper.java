package component;

import android.app.Notification;
import android.content.Context;

/**
 * Puts an unread count on a notification, which launchers show as the app icon's badge.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static void attachBadge(Context context, Notification notification, int badgeCount) {
        notification.number = Math.max(badgeCount, 0);
    }
}

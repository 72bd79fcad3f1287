package appcontext

import android.content.Context
import permissions.PermissionChecker

/** The permission checks of the notification-permission screen, over the app's context. */
class ContextHolder(context: Context) : PermissionChecker(context)

/*
 * Picks a permission handler by platform version, passes it with the activity to EventBinder.bind,
 * and returns it as a PermissionNavigator.
 */
package com.dramevik.mobileid.shareid.ui

import navigation.ActionDispatcher
import navigation.EventBinder
import android.app.Activity
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.dramevik.mobileid.permission.LocationNavigator
import com.dramevik.mobileid.permission.NearbyDevicesNavigator
import com.dramevik.mobileid.permission.PermissionNavigator

public object PermissionHandlerFactory {
    public fun permissionsFor(activity: Activity): PermissionNavigator {
        // Android 12 (API 31) and later get their own permission handler.
        val handler: ActionDispatcher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NearbyDevicesNavigator(activity)
        } else {
            LocationNavigator(activity)
        }
        // The cast requires the activity to be a LifecycleOwner, or a ClassCastException is
        // thrown.
        EventBinder.bind(target = handler, owner = activity as LifecycleOwner)
        // Both handler classes must also implement PermissionNavigator for this cast to succeed.
        return handler as PermissionNavigator
    }
}

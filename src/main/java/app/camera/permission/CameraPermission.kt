package app.camera.permission

import android.Manifest
import android.app.Activity
import app.permission.PermissionHelper

internal class CameraPermission(
    activity: Activity
) : PermissionHelper(activity) {

    override val requestCode: Int = 100
    override val permission: String = Manifest.permission.CAMERA

    /** Granted: the authentication that takes a picture may start; else [permissions] are asked for first. */
    fun isPermissionGranted(): Boolean = isGranted()
    fun shouldAuthenticate(): Boolean = isPermissionGranted()

    fun permissions(): Array<String> = arrayOf(permission)
    fun requiredPermissions(): Array<String> = permissions()
}

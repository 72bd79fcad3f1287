package app.camera.permission

import android.Manifest
import android.app.Activity
import app.permission.PermissionHelper

internal class CameraPermission(
    activity: Activity
) : PermissionHelper(activity) {

    override val requestCode: Int = 100
    override val permission: String = Manifest.permission.CAMERA
}

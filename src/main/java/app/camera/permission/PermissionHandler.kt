/*
 * Contract for one runtime permission: its code and name, grant and rationale checks, the request,
 * and delivering the result to a callback.
 */
package app.camera.permission

internal interface PermissionHandler {
    val requestCode: Int
    val permission: String

    fun isGranted(): Boolean
    fun shouldShowRationale(): Boolean
    fun requestPermission()
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onPermission: (isGranted: Boolean) -> Unit
    )
}

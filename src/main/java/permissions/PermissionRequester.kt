package permissions

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/** Asks for the notification permission from [activity] and hands its answer on. */
class PermissionRequester(private val activity: Activity) {

    fun requestPermissions() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
    }

    /** Runs [onResult] once the answer to [requestPermissions] comes, granted or not. */
    fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onResult: () -> Unit,
    ) {
        if (requestCode == REQUEST_CODE) onResult()
    }

    private companion object {
        const val REQUEST_CODE = 1001
    }
}

package permissions

/** Whether a screen holds the runtime permissions it needs: [missing] lists those not granted. */
class PermissionStatus(val missing: List<String>) {
    fun isGranted(): Boolean = missing.isEmpty()
}

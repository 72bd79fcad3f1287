/*
 * Scan outcome as success or failure; each subclass offers a shared INSTANCE.
 */
package app.request

sealed class ScanStatus {

    class Success : ScanStatus() {
        companion object {
            val INSTANCE = Success()
        }
    }

    class Failure : ScanStatus() {
        companion object {
            val INSTANCE = Failure()
        }
    }
}

/*
 * Holds one ProcessSettings per process; any not passed falls back to ProcessSettings.default().
 */
package app.wallet.facecapture

class FaceCaptureSdkSettings(
    val enrollment: ProcessSettings = ProcessSettings.default(),
    val verification: ProcessSettings = ProcessSettings.default(),
    val unlock: ProcessSettings = ProcessSettings.default(),
)

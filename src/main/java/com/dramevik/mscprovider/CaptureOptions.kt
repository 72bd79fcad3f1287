/*
 * Bundles the capture mode, camera and additional options into one value whose equality and hash
 * follow all three fields.
 */
package com.dramevik.mscprovider

class CaptureOptions(
    val captureConfiguration: CaptureModeConfiguration,
    val camera: CameraConfiguration,
    val additionalOptions: CaptureAdditionalOptions,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureOptions) return false

        if (captureConfiguration != other.captureConfiguration) return false
        if (camera != other.camera) return false
        if (additionalOptions != other.additionalOptions) return false

        return true
    }

    /**
     * Every field is non-null, so its hash is used directly, and multiplying the running result by
     * 31 before each addition makes field order matter.
     */
    override fun hashCode(): Int {
        var result = captureConfiguration.hashCode()
        result = 31 * result + camera.hashCode()
        result = 31 * result + additionalOptions.hashCode()
        return result
    }

    override fun toString(): String =
        "CaptureOptions(captureConfiguration=$captureConfiguration, camera=$camera, additionalOptions=$additionalOptions)"
}

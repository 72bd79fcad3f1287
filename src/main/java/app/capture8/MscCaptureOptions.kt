package app.capture8

import app.loader.RandomSource3
import morpho.urt.msc.models.RTBuffer
import app.capture8.Listener
import app.capture8.MscPreset as CapturePreset
import engine.MscAppType as CaptureApp

internal class MscCaptureOptions(
    @JvmField val app: CaptureApp,
    @JvmField val preset: CapturePreset,
    @JvmField val subPreset: KeyStore,
    @JvmField val logLevel: DocumentPart,
    @JvmField val featuresData: Array<RTBuffer>,
    @JvmField val captureParameters: List<Listener>,
    @JvmField var cameraParameters: List<Listener>
) {
    /**
     * True only when mscValue lies from 139782 to 139790 inclusive; the cast throws if dispatch
     * returns null.
     */
    val hasValidSubPreset: Boolean
        get() = dispatch(775968) as Boolean

    override fun equals(other: Any?): Boolean = dispatch(780147, other) as Boolean

    override fun hashCode(): Int = dispatch(491922) as Int

    override fun toString(): String = dispatch(821868) as String

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        // The range is inclusive at both ends, so nine values qualify.
        1 -> subPreset.mscValue in 139782..139790
        4180 -> {
            val other = args[0]
            var same = true
            if (this !== other) {
                val otherClass = other?.javaClass
                // Exact class match, so a subclass never equals this.
                if (javaClass != otherClass) {
                    same = false
                } else {
                    val that = other as MscCaptureOptions
                    // The app, preset, subPreset and logLevel must be the same instances;
                    // featuresData is compared element by element.
                    if (app !== that.app) same = false
                    else if (preset !== that.preset) same = false
                    else if (subPreset !== that.subPreset) same = false
                    else if (logLevel !== that.logLevel) same = false
                    else if (!featuresData.contentEquals(that.featuresData)) same = false
                }
            }
            // captureParameters and cameraParameters take no part in equality, so options
            // differing only there are equal.
            same
        }
        8505 -> "MscCaptureOptions(app=$app, preset=$preset, subPreset=$subPreset, " +
                "logLevel=$logLevel, " +
                "featuresData=${featuresData.contentToString()}, " +
                "captureParameters=$captureParameters, " +
                "cameraParameters=" + cameraParameters + ')'
        // Uses the same fields as equals, so equal objects give equal hashes; array content
        // hashing matches contentEquals.
        5774 -> {
            var result = app.hashCode()
            result = result * 31 + preset.hashCode()
            result = result * 31 + subPreset.hashCode()
            result = result * 31 + logLevel.hashCode()
            result = 31 * result + featuresData.contentHashCode()
            result
        }
        else -> null
    }
}

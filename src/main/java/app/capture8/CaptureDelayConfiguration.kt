package app.capture8

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * Delays are in seconds; defaults are 60, 300, 900 and 3600.
 */
data class CaptureDelayConfiguration(
    @SerializedName("maxCapturesBeforeDelay")
    val maxCapturesBeforeDelay: Int = 5,
    @SerializedName("timeCaptureDelayArray")
    val timeCaptureDelayArray: List<Long> = DEFAULT_TIME_DELAYS
) {
    /** A limit of captures before a delay is set; with none (0 or less) captures are never delayed. */
    fun isDelayEnabled(): Boolean = maxCapturesBeforeDelay > 0

    companion object {
        /**
         * Four escalating delays, one minute up to one hour.
         */
        val DEFAULT_TIME_DELAYS = listOf(
            TimeUnit.MINUTES.toSeconds(1),
            TimeUnit.MINUTES.toSeconds(5),
            TimeUnit.MINUTES.toSeconds(15),
            TimeUnit.MINUTES.toSeconds(60)
        )
    }
}

/*
 * Turns one set of liveness settings into capture options for the face SDK. createSession first
 * normalizes the liveness type through getLivenessType. For active liveness it picks a path-based
 * config, and for any other type a liveness mode of the same name. It then fixes the front camera,
 * torch off and overlay off, and applies the attempt count and a timeout adjusted by
 * TimeoutPolicy. getMode maps the security level to a capture quality by enum name.
 */
package face

import app.log.Logging
import app.wallet.facecapture.LivenessSettings
import app.wallet.facecapture.LivenessType
import capture2.LegacyFaceCaptureOptions
import capture2.PathCr2dConfig
import liveness.CaptureQuality
import liveness.LivenessMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import java.util.concurrent.TimeUnit

class CaptureSessionFactory(
	private val faceCaptureConfiguration: LivenessSettings
) {

	private val log by Logging.DEFAULT()

	/** The settings the session is made from (the controllers read them as `configuration` and `settings`). */
	val configuration: LivenessSettings get() = faceCaptureConfiguration

	val settings: LivenessSettings get() = faceCaptureConfiguration

	fun createSession(): LegacyFaceCaptureOptions {

		val livenessMode = getLivenessType()

		val options =
			if (livenessMode == LivenessType.ACTIVE) {
				// The target count must be 1 to 3; null, 0 and 5 all become 3, while 2 stays 2.
				val nTargets = faceCaptureConfiguration.targetsNumber?.let {
					if (it in 1..3) it else 3
				} ?: 3
				LegacyFaceCaptureOptions(PathCr2dConfig(nTargets))
			} else {
				// valueOf matches by enum name, so every non-active type needs a LivenessMode of
				// the same name, or this throws IllegalArgumentException.
				LegacyFaceCaptureOptions(LivenessMode.valueOf(livenessMode.name))
			}
		options.frameCount = faceCaptureConfiguration.numberOfAttempts
		options.torchMode = Torch.OFF
		options.setCamera(Camera.FRONT)
		options.setOverlay(Overlay.OFF)
		options.setTimeout(TimeoutPolicy.toTimeoutSeconds(faceCaptureConfiguration.faceAcquisitionTimeout))

		return options
	}

	// TimeoutPolicy.toTimeoutSeconds - takes a timeout in ms
	// (faceCaptureConfiguration.faceAcquisitionTimeout) and returns it as seconds.
	// If the value is below the minimum allowed (5 sec), the global timeout (120 sec) is used.
	internal companion object TimeoutPolicy {
		private const val MIN_TIMEOUT_MS = 5_000L
		private const val GLOBAL_TIMEOUT_MS = 2L * 60_000L

		fun toTimeoutSeconds(timeoutFromConfiguration: Long): Long {
			val effectiveMs =
				if (timeoutFromConfiguration < MIN_TIMEOUT_MS) GLOBAL_TIMEOUT_MS else timeoutFromConfiguration
			// The conversion truncates: 7500 ms gives 7 s, and 3000 ms falls back to 120000 ms,
			// giving 120 s.
			return TimeUnit.MILLISECONDS.toSeconds(effectiveMs)
		}
	}

	fun getMode(): CaptureQuality =
		CaptureQuality.valueOf(faceCaptureConfiguration.securityLevel.name)

	fun getLivenessType(): LivenessType {
		return faceCaptureConfiguration.livenessType.let {
			if (it == LivenessType.PASSIVE_VIDEO) {
				log.d("Passive Video liveness is not supported anymore. Using the default one")
				LivenessType.PASSIVE
			} else {
				it
			}
		}
	}
}

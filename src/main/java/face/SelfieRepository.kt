/*
 * Keeps one selfie as a Base64 string under a single cache key. Reads turn that string back into
 * bytes through EncodedBytes, build a frontal face biometric image with ImageConverter and wrap it
 * in an EncodedSelfie. loadSelfie does the same as getSelfieImage.
 */
package face

import app.result.EncodedBytes
import storage.KeyValueStore
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import image.convert.ImageConverter

class SelfieRepository(private val cache: KeyValueStore) {

	fun hasSelfie() = cache.contains(SELFIE_IMAGE)

	fun clear() {
		cache.remove(SELFIE_IMAGE)
	}

	fun saveSelfie(selfieData: String) {
		cache.put(SELFIE_IMAGE, selfieData)
	}

	fun getSelfieImage(): EncodedSelfie = EncodedSelfie(
		ImageConverter.bytesToBiometricImage(
			EncodedBytes.Base64Encoded(selfieString).bytes,
			modality,
			location
		)
	)

	fun loadSelfie(): EncodedSelfie = getSelfieImage()

	/**
	 * Throws when nothing is stored, so check hasSelfie before loading.
	 */
	val selfieString: String
		get() = cache.get(SELFIE_IMAGE)
			?: throw Exception("Face image is empty!")

	companion object {
		private const val SELFIE_IMAGE = "SelfieImage"

		val modality = BiometricModality.FACE

		val location = BiometricLocation.FACE_FRONTAL
	}
}

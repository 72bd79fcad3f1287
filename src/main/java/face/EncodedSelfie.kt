/*
 * Wraps a capture image as Base64 text. On first read, the image bytes are decoded to a bitmap,
 * re-encoded as JPEG at quality 100 and Base64 encoded without line breaks; the result is cached
 * for later reads.
 */
package face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import biometric.data.CaptureImage
import java.io.ByteArrayOutputStream

class EncodedSelfie(
	val image: CaptureImage
) {

	private var encoded: String? = null

	val base64: String
		get() {
			if (encoded == null) {
				val imageBytes = image.getImageData()
				val bitmap: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
				val stream = ByteArrayOutputStream()
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
				encoded = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
			}
			return encoded!!
		}
}

package capture

import androidx.exifinterface.media.ExifInterface
import com.google.gson.Gson
import java.io.File

/**
 * Writes a capture's user comment (as JSON) into the EXIF data of its JPEG image (a face capture's
 * FaceUserComment, a document frame's DocumentUserComment).
 */
object CameraSession {

    @JvmStatic
    fun addUserComment(jpeg: ByteArray, comment: Any): ByteArray {
        // ExifInterface saves only to a file, so the image makes a round trip through a temporary one.
        val file = File.createTempFile("capture", ".jpg")
        try {
            file.writeBytes(jpeg)
            val exif = ExifInterface(file.absolutePath)
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, Gson().toJson(comment))
            exif.saveAttributes()
            return file.readBytes()
        } finally {
            file.delete()
        }
    }
}

/*
 * Models content items that belong to attributes. Each item has an identifier, a media type and a
 * content type, which Gson serializes under fixed keys. EncodedContent stores its content as a
 * string and converts byte arrays with bytesToString. EncryptedContent stores an already encoded
 * string under its own key. RawContent keeps the bytes but does not extend Content.
 */
package attribute.model

import app.result.bytesToString
import com.google.gson.annotations.SerializedName

sealed class Content(
    @SerializedName("id") val identifier: String,
    @SerializedName("mediaType") val mediaType: String,
    @SerializedName("contentType") val contentType: String
) {

    class EncodedContent : Content {
        @SerializedName("content")
        val content: String

        constructor(
            id: String,
            mediaType: String,
            contentType: String,
            encodedContent: String
        ) : super(id, mediaType, contentType) {
            this.content = encodedContent
        }

        constructor(
            id: String,
            mediaType: String,
            contentType: String,
            content: ByteArray
        ) : this(id, mediaType, contentType, bytesToString(content))

        /**
         * When the caller gives no content type, this constructor sets it to image/jpeg.
         */
        constructor(id: String, mediaType: String, content: ByteArray) : this(
            id,
            mediaType,
            "image/jpeg",
            bytesToString(content)
        )

    }

    class RawContent(val identifier: String, val mediaType: String, val content: ByteArray) {
    }

    class EncryptedContent(
        id: String, mediaType: String, contentType: String,
        @SerializedName("encodedContent") val encryptedContent: String
    ) : Content(id, mediaType, contentType) {
    }
}

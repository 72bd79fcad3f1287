package attribute.model

import app.result.bytesToString
import com.google.gson.annotations.SerializedName as c_2

sealed class Content(
    @c_2("id") val identifier: String,
    @c_2("mediaType") val mediaType: String,
    @c_2("contentType") val contentType: String
) {

    class EncodedContent : Content {
        @c_2("content")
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
        @c_2("encodedContent") val encryptedContent: String
    ) : Content(id, mediaType, contentType) {
    }
}

/*
 * Models one side of a photographed identity document, ready to serialize. The sealed base fixes
 * the four JSON keys through Gson's SerializedName. The two subclasses differ only in the side
 * value. Both set mrz to empty and source to PICTURE.
 */
package app.request3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so that an array of these can be returned as a Submission body.
 */
sealed class Document2(
    @SerializedName("data") val data: String,
    @SerializedName("side") val side: String,
    @SerializedName("mrz") val mrz: String,
    @SerializedName("source") val source: String
) : Serializable {


    class FrontDocument(data: String) :
        Document2(
            data,
            FRONT, EMPTY, PICTURE
        )

    class BackDocument(data: String) :
        Document2(
            data,
            BACK, EMPTY, PICTURE
        )

    companion object {
        private const val PICTURE = "PICTURE"
        private const val FRONT = "FRONT"
        private const val BACK = "BACK"
        private const val EMPTY = ""
    }
}

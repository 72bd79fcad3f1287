/*
 * Models one side of a document image for Gson serialization, with the two subclasses fixing which
 * side is sent.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

/**
 * Neither subclass sets mrz or source, so both keep their defaults, and only the back image passes
 * a barcode.
 */
sealed class DocumentImage(
    @SerializedName("side")
    val side: DocumentSide,
    @SerializedName("mrz")
    val mrz: String = "",
    @SerializedName("data")
    val data: String,
    @SerializedName("barcodeBase64")
    val barcodeBase64: String? = null,
    @SerializedName("source")
    val source: String = "PICTURE"
) {
    class FrontImage(encodedImage: String) : DocumentImage(side = DocumentSide.FRONT, data = encodedImage, barcodeBase64 = null)
    class BackImage(encodedImage: String, barcodeBase64: String?) : DocumentImage(side = DocumentSide.BACK, data = encodedImage, barcodeBase64 = barcodeBase64)
}

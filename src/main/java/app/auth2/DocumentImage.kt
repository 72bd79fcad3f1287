package app.auth2

import com.google.gson.annotations.SerializedName as c_2

sealed class DocumentImage(
    @c_2("side")
    val side: DocumentSide,
    @c_2("mrz")
    val mrz: String = "",
    @c_2("data")
    val data: String,
    @c_2("barcodeBase64")
    val barcodeBase64: String? = null,
    @c_2("source")
    val source: String = "PICTURE"
) {
    class FrontImage(encodedImage: String) : DocumentImage(side = DocumentSide.FRONT, data = encodedImage, barcodeBase64 = null)
    class BackImage(encodedImage: String, barcodeBase64: String?) : DocumentImage(side = DocumentSide.BACK, data = encodedImage, barcodeBase64 = barcodeBase64)
}

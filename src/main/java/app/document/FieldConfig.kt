package app.document

import com.google.gson.annotations.SerializedName

/**
 * One element of a document page as the rendering template describes it: where it stands (x, y,
 * width and height in thousandths of the page), its rotation, its kind and style, what it shows
 * (the personal-info key, a text or the properties), a text's colour and size, its border, and the
 * condition under which it shows.
 * Gson fills it from the template; what the template leaves out is null or 0.
 */
data class FieldConfig(
    @SerializedName("id") val id: Int,
    @SerializedName("rotation") val rotation: Int?,
    @SerializedName("style") val style: String?,
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("conditional") val conditional: Boolean?,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("properties") val properties: String?,
    @SerializedName("conditionKey") val conditionKey: String?,
    @SerializedName("conditionValue") val conditionValue: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("alt") val alt: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("flags") val flags: String?,
    @SerializedName("type") val type: Type = Type.UNKNOWN,
    @SerializedName("dynamic") val isDynamic: Boolean = false,
    @SerializedName("key") val key: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("fontName") val fontName: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("fontSize") val fontSize: Float = 0f,
    @SerializedName("stroke") val stroke: Stroke? = null,
) {

    /** The kinds of page element; a kind the template names that is not here is UNKNOWN. */
    enum class Type {
        @SerializedName("image") IMAGE,
        @SerializedName("faceImage") FACE_IMAGE,
        @SerializedName("faceAnimation") FACE_ANIMATION,
        @SerializedName("signature") SIGNATURE,
        @SerializedName("barcodeCode128") BARCODE_CODE128,
        @SerializedName("barcodePdf417") BARCODE_PDF417,
        @SerializedName("qrCode") QR_CODE,
        @SerializedName("text") TEXT,
        UNKNOWN,
    }
}

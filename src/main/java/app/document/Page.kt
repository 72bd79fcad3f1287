/*
 * Gson-mapped page with an id, an optional orientation and number, and its list of FieldConfig
 * elements.
 */
package app.document

import com.google.gson.annotations.SerializedName

data class Page (
    @SerializedName("id") val id: Int,
    @SerializedName("orientation") val orientation: Int?,
    @SerializedName("number") val number: Int?,
    @SerializedName("elements") val elements: List<FieldConfig>) {

    companion object {
        @Deprecated("") const val IMAGE_TYPE = "Image"
        @Deprecated("") const val DOCUMENT_TYPE = "document"
    }
}

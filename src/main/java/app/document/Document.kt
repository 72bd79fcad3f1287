package app.document

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id")
    val id: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("font")
    val font: String?,
    @SerializedName("dateFormat")
    val dateFormat: String,
    @SerializedName("issuer")
    val issuer: String,
    @SerializedName("pages")
    val pages: List<Page>,
    @SerializedName("version")
    val version: String,
    @SerializedName("locale")
    val locale: String?
) {
    /** Orientation of the first page whose orientation isn't 0 (a missing one counts), or 0. */
    fun getFirstPageNumber() = pages.firstOrNull { it.orientation != 0 }?.orientation
        ?: 0
}

/** The document under the name the render page reads it by. */
typealias Document2 = Document

package app.document

import com.google.gson.annotations.SerializedName as c_2

data class Document(
    @c_2("id")
    val id: Int,
    @c_2("height")
    val height: Int,
    @c_2("width")
    val width: Int,
    @c_2("name")
    val name: String,
    @c_2("font")
    val font: String?,
    @c_2("dateFormat")
    val dateFormat: String,
    @c_2("issuer")
    val issuer: String,
    @c_2("pages")
    val pages: List<Page>,
    @c_2("version")
    val version: String,
    @c_2("locale")
    val locale: String?
) {
    /** Orientation of the first page whose orientation isn't 0 (a missing one counts), or 0. */
    fun getFirstPageNumber() = pages.firstOrNull { it.orientation != 0 }?.orientation
        ?: 0
}

/** The document under the name the render page reads it by. */
typealias Document2 = Document

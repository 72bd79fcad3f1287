package app.auth2

import com.google.gson.annotations.SerializedName as c_2

data class DocumentType2(
    @c_2("documentType")
    val documentType: String,
)

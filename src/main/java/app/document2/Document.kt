package app.document2

import com.google.gson.annotations.SerializedName as c_2

data class Document(
    @c_2("nameSpaces")
    val nameSpaces: Map<String, Map<String, String>>?,
    @c_2("issuerAuth")
    val issuerAuth: String?
) {

    /**
     * Returns null when nameSpaces is null, the namespace is absent, or the attribute is missing.
     */
    fun getElement(namespace: String, attribute: String): String? {
        return if (this.nameSpaces?.containsKey(namespace) == true) {
            this.nameSpaces[namespace]?.get(attribute)
        } else {
            null
        }
    }
}

package activation

/** A credential's attributes (its data groups), read one value at a time by attribute name. */
interface AamvaEncoder {
    fun getCredentialValue(key: String): String?
}

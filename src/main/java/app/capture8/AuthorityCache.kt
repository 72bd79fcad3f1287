package app.capture8

/**
 * The templates provider's authority once it has been looked up from the manifest (null before).
 */
object AuthorityCache {
    @JvmField
    var authority: String? = null
}

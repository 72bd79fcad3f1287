package idp

/** The identity providers whose keys the old app held; [value] is the key's alias. */
enum class IdentityProviderType(val value: String) {
    gluu("gluu")
}

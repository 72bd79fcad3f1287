package app.keystore

/** What a key of the issuance key store is for; its value ends the key store's alias. */
enum class KeyPurpose(val value: String) {
    iso("iso"),
    auth("auth"),
    enc("enc")
}

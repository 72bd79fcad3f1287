/*
 * Holds a public key and IV, both strings, for OtpRequest.
 */
package app.request3

data class ClientEncryption(val publicKey: String, val iv: String)

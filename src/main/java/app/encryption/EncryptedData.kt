/*
 * Holds the cipher output that encrypt returns and decrypt takes back.
 */
package app.encryption

class EncryptedData(val cipherText: ByteArray)

package app.issuance

/** The issuance package's JWE decoder, under the name the package decryption takes. */
typealias JweCodec = CompatJweCodec

package aamva.model

/**
 * A document's renewal status as the holder's data gives it (a code or its text); the barcode
 * carries it as its display value, the trimmed, upper-case code.
 */
class CredentialSetConverter private constructor(val displayValue: String) {
    companion object {
        fun parse(status: String): CredentialSetConverter = CredentialSetConverter(status.trim().uppercase())

        fun fromCode(code: String): CredentialSetConverter = parse(code)
    }
}

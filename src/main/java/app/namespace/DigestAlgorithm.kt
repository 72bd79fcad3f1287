package app.namespace

/**
 * Digest algorithm of a mobile security object, under its JCA name.
 */
enum class DigestAlgorithm(val algoName: String) {
    SHA256("SHA-256"),
    SHA384("SHA-384"),
    SHA512("SHA-512");

    val algorithmName: String get() = algoName

    companion object {
        val DEFAULT: DigestAlgorithm = SHA256
    }
}

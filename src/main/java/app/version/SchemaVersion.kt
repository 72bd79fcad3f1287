package app.version

/**
 * A version "major.minor.patch" with an optional build number ("2.9.0.123"), as the app and its
 * data migrations name them.
 */
data class SchemaVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val build: Int? = null
) {
    /** Negative, zero or positive as this version is older, the same or newer than [other]. */
    fun compare(other: SchemaVersion, ignoreBuildNumbers: Boolean = false): Int {
        val byParts = compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })
        if (byParts != 0 || ignoreBuildNumbers) return byParts
        return compareValues(build ?: 0, other.build ?: 0)
    }

    override fun toString(): String = listOfNotNull(major, minor, patch, build).joinToString(".")

    companion object {
        /** Reads "2.9.0" or "2.9.0.123"; missing parts count as 0, a part that is no number throws. */
        fun parse(text: String): SchemaVersion {
            val parts = text.trim().split(".").map { it.toInt() }
            return SchemaVersion(
                parts.getOrElse(0) { 0 },
                parts.getOrElse(1) { 0 },
                parts.getOrElse(2) { 0 },
                parts.getOrNull(3)
            )
        }
    }
}

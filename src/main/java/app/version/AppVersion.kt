package app.version

import java.util.Locale

data class AppVersion(
    val major: Int,
    val minor: Int,
    val build: Int,
    val revision: Int = 0
): Comparable<AppVersion> {

    override fun compareTo(other: AppVersion): Int {
        val majorDiff = major.compareTo(other.major)
        val minorDiff = minor.compareTo(other.minor)
        val buildDiff = build.compareTo(other.build)
        val revisionDiff = revision.compareTo(other.revision)
        // Major decides first, then minor, build and revision; for example, 1.2.9 against 1.3.0
        // gives -1 from minor.
        var diff = majorDiff
        if (diff == 0)
            diff = minorDiff
        if (diff == 0)
            diff = buildDiff
        if (diff == 0)
            diff = revisionDiff
        return diff
    }

    fun formatVersion(withRevision: Boolean): String {
        return if (withRevision) {
            listOf<Any>(major, minor, build, revision).joinToString(".")
        } else {
            listOf<Any>(major, minor, build).joinToString(".")
        }
    }

    fun format(withRevision: Boolean): String = formatVersion(withRevision)

    fun asString(withRevision: Boolean): String = formatVersion(withRevision)

    override fun toString(): String {
        return formatVersion(withRevision = false)
    }

    companion object {

        fun String.stripReleaseCandidate(): String {
            return replace("""\-rc\.\d{1,2}""".toRegex(), "")
        }

        fun String.stripSnapshot(): String {
            return removeSuffix("-SNAPSHOT")
        }

        fun parse(value: String, defaultRevision: Int = 0): AppVersion {
            // Drop everything after the first '-' and split the rest into its numeric parts
            val items = value
                .uppercase(Locale.getDefault())
                .split("-")
                .first()
                .split(".")
            // With three parts the revision is defaultRevision. A non-numeric part makes toInt
            // throw NumberFormatException, and any other part count throws
            // IllegalArgumentException.
            if (items.size == 3 || items.size == 4) {
                return AppVersion(
                    items[0].toInt(),
                    items[1].toInt(),
                    items[2].toInt(),
                    if (items.size == 4) items[3].toInt() else defaultRevision
                )
            }
            throw IllegalArgumentException("Unable to parse version $value")
        }
    }
}

package app.display

/** Reads one directive of a "|"-separated element spec, e.g. "#ff0000" for "rgb:" from "rgb:#ff0000|bkgd:#fff". */
object PrefixLookup {
    /** The first component of [spec] that starts with [prefix], without the prefix; [default] when none does. */
    fun extractPrefixed(spec: String?, prefix: String, default: String): String =
        spec?.split("|")?.firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix) ?: default
}

fun String?.extractPrefixed(prefix: String, default: String): String = PrefixLookup.extractPrefixed(this, prefix, default)

// Stand-in: a shrinker's outlined StringBuilder helper that app/log3/LogcatCollector calls under this
// made-up name (no library has it): appends the given parts and gives the whole text.
package androidx.appcompat.widget

object W_2 {
    @JvmStatic
    fun c(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): String =
        builder.append(a).append(b).append(c).append(d).toString()
}

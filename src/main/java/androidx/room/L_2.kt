// A shrinker's outlined StringBuilder helper that app/log3/LogcatCollector calls under this made-up name
// (the app's own code, no library has it): appends the given parts to the builder.
package androidx.room

object L_2 {
    @JvmStatic
    fun a(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder =
        builder.append(a).append(b).append(c).append(d)
}

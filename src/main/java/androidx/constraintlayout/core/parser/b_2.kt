// A shrinker's outlined StringBuilder helper that app/log3/LogcatCollector calls under this made-up name
// (the app's own code, no library has it): a builder holding the given parts in order.
package androidx.constraintlayout.core.parser

object b_2 {
    @JvmStatic
    fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

/*
 * Keeps at most one Firebase Performance trace per key in a concurrent map. startTrace creates and
 * starts a trace only when none is registered for the key, and stopTrace removes that trace and
 * stops it.
 */
package app.perf

import app.buildinfo.PerformanceMonitor
import app.buildinfo.TraceHandle
import app.buildinfo.TraceHandle.Key
import app.logging.TaggedLogger
import app.firebase.Firebase
import com.google.firebase.perf.ktx.performance
import java.util.concurrent.ConcurrentHashMap

internal class FirebasePerformanceMonitor(isEnabled: Boolean) : PerformanceMonitor {
    private val log by TaggedLogger("PerformanceMonitoring")

    init {
        // This sets a process-wide Firebase flag, so each monitor that is built overrides the
        // value set by earlier ones.
        Firebase.performance.isPerformanceCollectionEnabled = isEnabled
    }

    private val traces = ConcurrentHashMap<Key, TraceHandle>()
    override val isEnabled: Boolean = isEnabled

    override fun startTrace(key: Key) {
        if (traces.containsKey(key)) {
            log.debug { "Trace for ${key.name()} is already running." }
            return
        }

        val firebaseTrace = Firebase.performance.newTrace(key.name())
        val trace = PerfTrace(firebaseTrace)
        // Two threads can both pass the containsKey check. putIfAbsent lets only the first one
        // register and start its trace, and the other trace is dropped without being started.
        if (traces.putIfAbsent(key, trace) == null) trace.start()
        else log.debug { "Trace for ${key.name()} is already running." }
    }

    override fun stopTrace(key: Key) {
        if (traces.containsKey(key))
            // remove returns null if another thread took the key after the check, and the safe
            // call then skips stop.
            traces.remove(key)?.stop()
        else {
            log.w { "Trace for ${key.name()} does not exist." }
        }
    }
}

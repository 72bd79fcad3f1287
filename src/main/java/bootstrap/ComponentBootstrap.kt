package bootstrap

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The last step of the application's core start (ApplicationInitializer.initCoreServices), after the feature
 * components are enqueued; it runs once per process.
 */
object ComponentBootstrap {
    private val started = AtomicBoolean(false)

    fun start(application: Application): Boolean = started.compareAndSet(false, true)
}

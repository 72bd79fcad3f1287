package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import com.dramevik.mscprovider.Lifecycle as ProviderService
import com.dramevik.mscprovider.ServiceLifecycle

/**
 * Binds a service to a lifecycle so that start/stop/destroy follow the
 * lifecycle's events; without a lifecycle, the calls go to the service directly.
 */
class LifecycleBinding(
    private val service: ProviderService,
    private val lifecycle: Lifecycle?
) : ServiceLifecycle, DefaultLifecycleObserver {

    /**
     * Lifecycle callbacks act on the service unconditionally, while the direct start, stop and
     * destroy calls act only when no lifecycle is bound, so each event reaches the service from
     * one path.
     */
    private fun <T> dispatch(info: DispatchInfo?, vararg args: Any?): T? {
        when (info?.hashId) {
            674275 -> {
                // The owner argument is cast but not used; a non-LifecycleOwner argument still throws here.
                val owner = args[0] as LifecycleOwner
                service.destroy()
            }

            27463 -> {
                val owner = args[0] as LifecycleOwner
                service.start()
            }

            392350 -> {
                val owner = args[0] as LifecycleOwner
                service.stop()
            }

            204590 -> {
                // With a lifecycle bound this call does nothing; stopping then follows the
                // lifecycle event instead.
                if (lifecycle == null) service.stop()
            }

            546129 -> {
                if (lifecycle == null) service.destroy()
            }

            634621 -> {
                if (lifecycle == null) service.start()
            }
        }
        return null
    }

    /**
     * Registration happens at construction, so events reach this binding from creation on; a null
     * lifecycle leaves only the direct calls.
     */
    init {
        // register to get lifecycle callbacks
        lifecycle?.addObserver(this)
    }

    override fun stop() {
        dispatch<Unit?>(DispatchInfo(204590))
    }

    override fun destroy() {
        dispatch<Unit?>(DispatchInfo(546129))
    }

    override fun start() {
        dispatch<Unit?>(DispatchInfo(634621))
    }

    override fun onDestroy(source: LifecycleOwner) {
        dispatch<Unit?>(DispatchInfo(674275), source)
    }

    override fun onStart(source: LifecycleOwner) {
        dispatch<Unit?>(DispatchInfo(27463), source)
    }

    override fun onStop(source: LifecycleOwner) {
        dispatch<Unit?>(DispatchInfo(392350), source)
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatch<Any?>(DispatchInfo(key), *args)

    private data class DispatchInfo(val hashId: Int)
}

package app.fragment.koin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * [FragmentFactory] implementation with intrinsic Koin capabilities to retrieve
 * instances from Koin.
 *
 * @param scope - Scope instance for resolution
 */
class KoinFragmentFactory(private val scope: Scope? = null) : FragmentFactory(), KoinComponent {
    /**
     * Instantiate a Fragment injected by Koin, or by the default [FragmentFactory.instantiate]
     * when Koin has no instance for it
     * @param classLoader class loader
     * @param className fragment name
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clazz = Class.forName(className).kotlin
        val injected = if (scope != null) {
            // A given scope is searched instead of the global Koin container, not in addition to
            // it.
            scope.getOrNull<Fragment>(clazz)
        } else {
            getKoin().getOrNull<Fragment>(clazz)
        }
        // The fallback instantiates by reflection, so it needs a public no-argument constructor.
        return injected ?: super.instantiate(classLoader, className)
    }
}

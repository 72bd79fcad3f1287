package testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the app's cbor library: the sandbox would load co.nstant.in.cbor from android-all,
 * which bundles an older copy without the decoder calls the app makes (setMaxPreallocationSize).
 * The decoder class is named too: sandboxes are shared by configurations that are equal, and equality
 * reads the classes not acquired, not the packages.
 */
class CborTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("co.nstant.in.cbor").doNotAcquireClass("co.nstant.in.cbor.CborDecoder").build()
}

/*
 * Builds a FeatureRegistrationAction that pairs an IntentResolver over the context's
 * PackageManager with a new JobIdProvider. The create factory resolves a class by name, looks up a
 * no-argument method on it, invokes that method on the given context and casts the result to
 * PackageManager. Each call to create yields an independent instance with its own job ID map.
 */
package app.feature

import android.content.Context
import android.content.pm.PackageManager
import app.intent.IntentResolver
import app.loader.FileLoader
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Holds the intent resolver and job ID provider used for feature registration
 */
class FeatureRegistrationAction(
    @JvmField val intentResolver: IntentResolver,
    @JvmField val jobIDProvider: JobIdProvider
) {
    companion object {
        const val REGISTER_ACTION = "com.dramevik.mobileid.feature.REGISTER"
        const val BIND_PERMISSION = "android.permission.BIND_JOB_SERVICE"

        @JvmStatic
        fun create(context: Context): FeatureRegistrationAction {
            // The package manager is obtained through reflection with encoded class and method names
            val classKey = (RandomSource3.value() xor 0xffffff50.toInt()).toShort()
            val mask = RandomSource3.value()
            // The key and mask from RandomSource3 are passed to StringDecoder to produce the class
            // name given to Class.forName; an unknown name throws ClassNotFoundException.
            val contextClass = Class.forName(
                StringDecoder.decode("", classKey,
                    ((-28422).inv() and mask or (mask.inv() and 0x6f05.inv())).toShort())
            )
            val seed = SeedSource.value()
            val method = contextClass.getMethod(
                FileLoader.decode("", ((seed or 0x55b2) and (seed.inv() or 21938.inv())).toShort())
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method itself, so callers see
                // it rather than the reflection wrapper.
                throw e.cause!!
            }
            // Throws ClassCastException if the invoked method returns anything other than a
            // PackageManager.
            val packageManager = result as PackageManager
            return FeatureRegistrationAction(IntentResolver(packageManager), JobIdProvider())
        }

    }
}

package navargs

import android.os.Bundle

/**
 * The check that the generated fragment Args make before reading an argument: the bundle gets the Args
 * class's loader (for Parcelable and Serializable values), then tells whether it holds the key.
 */
object BundleArgsHelper {
    @JvmStatic
    fun setClassLoaderAndContainsKey(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: Bundle, key: String) = setClassLoaderAndContainsKey(argsClass, bundle, key)

    @JvmStatic
    fun containsKey(argsClass: Class<*>, bundle: Bundle, key: String) = setClassLoaderAndContainsKey(argsClass, bundle, key)

    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String) = setClassLoaderAndContainsKey(argsClass, bundle, key)
}

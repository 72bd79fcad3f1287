/*
 * Implements PluginSource by forwarding to a PluginLoader: each member calls delegate with a code
 * whose remainder modulo DISPATCH_MODULUS picks the loader member.
 */
package plugin

import configuration.FeatureConfigurator

/** Divisor that folds an operation code onto its dispatch branch. */
private const val DISPATCH_MODULUS = 9349

/**
 * [PluginSource] that hands every member on to [loader].
 */
class PluginLoaderDelegate(val loader: PluginLoader) : PluginSource {

    private fun delegate(code: Int, vararg args: Any?): Any? {
        return when (code % DISPATCH_MODULUS) {
            1539 -> loader.configurator
            2322 -> loader.convertPluginFiles(args[0] as PluginConverter)
            2931 -> loader.availablePlugins
            else -> null
        }
    }

    /**
     * 852298 leaves remainder 1539, which returns the loader's configurator.
     */
    override val configurator: FeatureConfigurator
        get() = delegate(852298) as FeatureConfigurator

    /**
     * 909784 leaves 2931; each read lists the files again and may change the configurator.
     */
    override val availablePlugins: List<String>
        get() = delegate(909784) as List<String>

    /**
     * 217349 leaves 2322, and the converter is passed as args[0].
     */
    override fun convertPluginFiles(converter: PluginConverter): Array<Any> =
        delegate(217349, converter) as Array<Any>

    /**
     * Remainders 1, 2 and 4, which PluginLoader handles, return null here.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        delegate(code, *args)
}

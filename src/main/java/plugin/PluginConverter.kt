package plugin

/**
 * Turns the raw contents of plugin files into plugin objects.
 */
interface PluginConverter {
    /**
     * Converts the contents of a single plugin file.
     *
     * @param data the raw bytes of a plugin file
     */
    fun convert(data: ByteArray): Any?

    /**
     * Converts the contents of several plugin files.
     *
     * @param features the raw bytes of the plugin files, one entry per file
     * @return the converted plugin objects
     */
    fun convertFeatures(features: Array<ByteArray>): Array<Any>

    /**
     * Runs the operation selected by [code] with [args].
     *
     * @param code the operation selector
     * @param args the arguments of the selected operation
     * @return the result of the operation, or null when no operation matches
     */
    fun dispatch(code: Int, vararg args: Any?): Any?
}

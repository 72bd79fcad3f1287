package plugin

/**
 * Access to the plugin files in the application's assets.
 */
interface AssetLoader {
    /**
     * Reads the asset [asset] as text.
     */
    fun readAsset(asset: String): String

    /**
     * This writes the text content to the asset at path. It is the counterpart of readAsset.
     */
    fun writeAsset(path: String, content: String)

    /**
     * Lists the plugin files in the asset directory [pluginsDir].
     */
    fun listPlugins(pluginsDir: String): List<String>

    /**
     * Reads the raw bytes of the asset at [path].
     */
    fun readBytes(path: String): ByteArray

    /**
     * Runs the operation selected by [code] with [args].
     *
     * @param code operation selector
     * @param args optional arguments for the operation
     * @return result of the operation or null if not handled
     */
    fun dispatch(code: Int, vararg args: Any?): Any?
}

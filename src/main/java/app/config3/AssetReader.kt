/*
 * Returns an asset's full text, looked up by file name.
 */
package app.config3

interface AssetReader {

    fun readAsset(fileName: String): String
}

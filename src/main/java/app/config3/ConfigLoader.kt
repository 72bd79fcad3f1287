/*
 * Loads the credential configuration from a fixed JSON asset and parses it with the shared Gson
 * instance. When parsing throws, it falls back to a default-constructed converter.
 */
package app.config3

import app.log3.LoggerFactory
import app.logging.Logger
import configuration.CredentialSetConverter
import json.Json

class ConfigLoader(
    private val fileReader: AssetReader,
    private val json: Json,
) {
    private val log: Logger by LoggerFactory.provider()

    fun getConfig(): CredentialSetConverter {
        return fileReader.readAsset("core_configuration.json").let {
            try {
                json.gson().fromJson(it, CredentialSetConverter::class.java)
            } catch (ex: Exception) {
                // the logger is resolved, no message is written
                log
                // A parse failure yields this default, but a failure in readAsset happens outside
                // the try and propagates.
                CredentialSetConverter()
            }
        }
    }

    companion object
}

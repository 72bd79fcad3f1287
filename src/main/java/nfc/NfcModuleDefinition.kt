/*
 * Registers NfcService as a factory, so each request gets a new reader from NfcReaderFactory.
 */
package nfc

import org.koin.core.module.Module

object NfcModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Register NfcService
        module.factory<NfcService>(definition = NfcReaderFactory)
    }
}

/*
 * Builds the Koin module for NFC bindings, created lazily rather than at start.
 */
package nfc

import org.koin.core.module.Module
import org.koin.dsl.module

object NfcModule {
    fun getModule(): Module = module(createdAtStart = false, NfcModuleDefinition)
}

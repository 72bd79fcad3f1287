/*
 * Registers the four factories as Koin singles, wiring GluuStorage into GluuStorageService and
 * KeyHandleStore, and GluuStorageService into GluuStorageReader.
 */
package app.alsavex

import org.koin.core.module.Module
import api.session.GluuStorageReader
import api.session.KeyHandleStore
import app.u2f.GluuStorage
import app.u2f.GluuStorageService
import org.koin.dsl.module

class GluuModuleHolder {

    // A new module is built on every access.
    val module: Module
        get() = module {
            // GluuStorage is built from the Android application, so Koin must have an Android
            // application registered.
            single<GluuStorage>(definition = ResultFactory)

            single<GluuStorageService>(definition = ClientFactory)

            single<GluuStorageReader>(definition = ServiceFactory)

            single<KeyHandleStore>(definition = RepositoryFactory)
        }

    companion object {
        val instance = GluuModuleHolder()
    }
}

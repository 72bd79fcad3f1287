/*
 * Koin definition that assembles an IpvEngine. It takes the secure channel, use cases, cleaner,
 * selfie repository and network monitor from the scope. It builds the remaining stores itself, and
 * each of them sits on the one cache held by the scope's EnrollmentCacheHolder. The storage pieces
 * are grouped into a DataSourceBundle before the engine is built, while the QR session store and
 * the process tracker go to the engine directly.
 */
package enrollment.di

import app.lifecycle.NetworkMonitor
import app.mrz.storage.DraroRenStorage
import enrollment.EnrollmentCleaner
import enrollment.IpvEngine
import face.SelfieRepository
import nfc.enrollment.storage.NfcEnrollmentStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.BiometricsConfigStore
import registration.BusinessProcessTracker
import registration.DataSourceBundle
import registration.DocumentImagesStore
import registration.EnrollmentCacheHolder
import registration.EnrollmentUseCases
import registration.PreferencesHolder
import registration.QrCodeSessionStore
import registration.SecureChannel

object EnrollmentServicesFactory : (Scope, ParametersHolder) -> IpvEngine {
    override fun invoke(scope: Scope, p: ParametersHolder): IpvEngine {
        val secureChannel = scope.get<SecureChannel>()
        val useCases = scope.get<EnrollmentUseCases>()
        val cleaner = scope.get<EnrollmentCleaner>()
        // Fetched once and reused, so every store built below reads and writes the same cache
        // instance.
        val store = scope.get<EnrollmentCacheHolder>().cache
        val selfieRepository = scope.get<SelfieRepository>()
        // These stores are constructed here rather than resolved from the scope, so each engine
        // gets its own store objects over the shared cache.
        val documentImages = DocumentImagesStore(store)
        val biometricsConfig = BiometricsConfigStore(store)
        val qrCodeSessions = QrCodeSessionStore(store)
        val mrzStorage = DraroRenStorage(store)
        val nfcStorage = NfcEnrollmentStorage(store)
        // Preferences wrap the shared enrollment cache, so values written elsewhere in
        // enrollment are visible here.
        val preferences = PreferencesHolder(store)
        val dataSources = DataSourceBundle(
            biometricsConfig,
            selfieRepository,
            documentImages,
            preferences,
            mrzStorage,
            nfcStorage,
        )
        // Like the stores above, the tracker is built on the shared cache instead of being
        // resolved from the scope.
        val processTracker = BusinessProcessTracker(store)
        val networkMonitor = scope.get<NetworkMonitor>()
        return IpvEngine(
            secureChannel,
            useCases,
            cleaner,
            dataSources,
            qrCodeSessions,
            processTracker,
            networkMonitor,
        )
    }
}

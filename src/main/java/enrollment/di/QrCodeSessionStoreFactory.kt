/*
 * Creates a QrCodeSessionStore on the cache that CacheFactory returns for the name
 * qr_code_session.
 */
package enrollment.di

import cache.CacheFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.QrCodeSessionStore

/**
 * Every store built here is given the cache under that same name.
 */
internal val QrCodeSessionStoreFactory: (Scope, ParametersHolder) -> QrCodeSessionStore = { scope, _ ->
    val cacheFactory = scope.get<CacheFactory>()
    QrCodeSessionStore(cacheFactory.findCache("qr_code_session"))
}

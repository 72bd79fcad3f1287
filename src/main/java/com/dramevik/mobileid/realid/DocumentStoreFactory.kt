/*
 * Builds a RealIdScanStore by wrapping what RealIDModule.resolveScanStore returns for the calling
 * Koin scope; invoke matches Koin's Scope.(ParametersHolder) -> T definition shape.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realid.scan.RealIdScanStore

/** Creates a new instance of scan data store. */
internal object DocumentStoreFactory : (Scope, ParametersHolder) -> RealIdScanStore {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIdScanStore = p1.buildDocumentStore()
}

private fun Scope.buildDocumentStore(): RealIdScanStore = RealIdScanStore(RealIDModule.resolveScanStore(this))

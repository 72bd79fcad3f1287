/*
 * Creates a MelsaTixStore over the KeyValueStore resolved from the Koin scope;
 * RealIdServiceFactory requests a MelsaTixStore from the container when building
 * DocumentDataService. The ParametersHolder argument is not used.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.MelsaTixStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

/** Creates a new instance of RealId proof store. */
object ProofStoreFactory : (Scope, ParametersHolder) -> MelsaTixStore {
    override fun invoke(p1: Scope, p2: ParametersHolder): MelsaTixStore = p1.createStatusStore()
}

private fun Scope.createStatusStore(): MelsaTixStore {
    val preferences = get<KeyValueStore>()
    return MelsaTixStore(preferences)
}

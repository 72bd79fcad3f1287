/*
 * Koin definition function that creates a DialogDisplayCriteria backed by the unqualified
 * KeyValueStore from the scope; the ParametersHolder is not read.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore
import welcomedialog.DialogDisplayCriteria

object WrappedDependencyFactory : Function2<Scope, ParametersHolder, DialogDisplayCriteria> {
    override operator fun invoke(s: Scope, p: ParametersHolder): DialogDisplayCriteria =
        DialogDisplayCriteria(s.get(KeyValueStore::class, null, null))
}

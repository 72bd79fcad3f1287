package com.dramevik.mobileid.ui.main.mainactivity

import notifications.NotificationDialogStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

/**
 * Produces a NotificationDialogStorage backed by the KeyValueStore from the scope; parameters are not read.
 */
object ServiceWrapperFactory : Function2<Scope, ParametersHolder, NotificationDialogStorage> {
    override operator fun invoke(s: Scope, p: ParametersHolder): NotificationDialogStorage =
        NotificationDialogStorage(s.get(KeyValueStore::class, null, null))
}

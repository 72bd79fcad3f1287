package com.dramevik.mobileid.realid

import android.content.Context
import com.dramevik.mobileid.realid.database.RealIdDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

/**
 * Koin definition for RealIdDatabase; needs an Android Context bound in the scope, plus the
 * key-value store and Settings, and ignores parameters.
 */
object RealIdDatabaseFactory : (Scope, ParametersHolder) -> RealIdDatabase {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIdDatabase {
        val context: Context = p1.get()
        val keyValueStore: KeyValueStore = p1.get()
        val settings: Settings = p1.get()
        return RealIdDatabase(context, keyValueStore, settings)
    }
}

/*
 * Produces ApplicationData over a named shared-preferences instance obtained through
 * SharedPreferencesProvider; nothing is taken from the ParametersHolder.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.SharedPreferencesProvider

/** Creates the Real ID data backed by its own shared preferences. */
object RealIdPreferencesFactory : (Scope, ParametersHolder) -> ApplicationData {
    override fun invoke(p1: Scope, p2: ParametersHolder): ApplicationData = p1.persistScanData()
}

private fun Scope.persistScanData(): ApplicationData {
    // Every call passes the same fixed name, real_id_shared_prefs, together with this scope.
    val preference = SharedPreferencesProvider.provideSharedPreferences(this, "real_id_shared_prefs")
    return ApplicationData(preference)
}

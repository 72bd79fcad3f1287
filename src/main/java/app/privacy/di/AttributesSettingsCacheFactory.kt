/*
 * Koin factory that builds the attributes settings cache from a key-value store and a settings
 * parser, both taken from the resolving scope; the parameters holder is ignored.
 */
package app.privacy.di

import consent.ConsentModuleHelper
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AttributesSettingsCacheFactory: (Scope, ParametersHolder) -> AttributesSettingsCache {
    override fun invoke(scope: Scope, p2: ParametersHolder): AttributesSettingsCache {
        // The store comes from ConsentModuleHelper.keyValueStore(scope), not from a direct
        // scope.get like the parser below.
        val resolveStore = ConsentModuleHelper.keyValueStore(scope)
        val settingsParser = scope.get<AttributesSettingsParser>()
        return AttributesSettingsCache(resolveStore, settingsParser)
    }
}

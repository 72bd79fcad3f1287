/*
 * Koin factory that wraps the scope's JsonParser, imported under the alias Json, in a new
 * AttributesSettingsParser; the parameters holder is ignored.
 */
package app.privacy.di

import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsParser
import json.JsonParser as Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AttributesSettingsParserFactory: (Scope, ParametersHolder) -> AttributesSettingsParser {
    override fun invoke(scope: Scope, p2: ParametersHolder): AttributesSettingsParser {
        val json = scope.get<Json>()
        return AttributesSettingsParser(json)
    }
}

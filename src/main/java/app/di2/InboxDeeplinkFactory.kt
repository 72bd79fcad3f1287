/*
 * Koin factory that resolves the LocaleConfig from the scope, wraps it in a LocalizedDateFormatter
 * and returns a new TimeDateHolder around that formatter; the parameters are ignored.
 */
package app.di2

import app.inbox.LocalizedDateFormatter
import app.inbox.TimeDateHolder
import app.locale.LocaleConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxDeeplinkFactory : (Scope, ParametersHolder) -> TimeDateHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimeDateHolder {
        val localeConfig = scope.get<LocaleConfig>()
        return TimeDateHolder(LocalizedDateFormatter(localeConfig))
    }
}

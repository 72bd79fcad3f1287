package app.locale

import com.dramevik.mobileid.R
import java.util.Locale
import app.navigation6.ResourcesProvider as ResourceProvider

class LocaleConfig(resourcesProvider: ResourceProvider) {

    val language: String = resourcesProvider.getString(R.string.root__default__language)
    val country: String = resourcesProvider.getString(R.string.root__default__country)

    fun getLocale(): Locale {
        return Locale(language, country)
    }

    /** The same locale, under the name the inbox's credential buttons ask it by. */
    fun get(): Locale = getLocale()
}

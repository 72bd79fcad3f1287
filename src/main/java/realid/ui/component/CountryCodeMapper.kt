/*
 * Reads a string-array resource of delimited code and name pairs into a map and looks up display
 * names by code.
 */
package realid.ui.component

import com.dramevik.mobileid.realid.R as AppResources
import app.navigation6.ResourcesProvider as ResourceProvider
import java.util.Locale

internal class CountryCodeMapper(
    resourcesProvider: ResourceProvider
) {

    companion object {
        private const val DELIMITER = ";"
        private const val EMPTY = ""
    }

    /**
     * Each entry must split into at least two parts, or indexing it[1] throws. A code that appears
     * twice keeps its last name.
     */
    internal val countries = resourcesProvider
        .getStringArray(AppResources.array.mid_wl_countries)
        .map { it.split(DELIMITER) }
        .map { it[0] to it[1] }
        .toMap()

    /**
     * Uppercases the input with the default locale before the lookup, so "de" finds the key "DE".
     * An unknown code returns an empty string.
     */
    fun getCountryName(country: String) = countries[country.uppercase(Locale.getDefault())] ?: EMPTY

}

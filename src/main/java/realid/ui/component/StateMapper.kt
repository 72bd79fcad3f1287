/*
 * Parses a string-array resource of delimited pairs into a map from first field to second field.
 * It looks values up in both directions and exposes the list of first fields.
 */
package realid.ui.component

import com.dramevik.mobileid.realid.R as AppResources
import app.navigation6.ResourcesProvider as ResourceProvider

internal class StateMapper(
    resourcesProvider: ResourceProvider
) {

    companion object {
        private const val DELIMITER = ";"
        private const val EMPTY = ""
    }

    private val statesByCode = resourcesProvider
        .getStringArray(AppResources.array.mid_wl_real_id_states)
        .map { it.split(DELIMITER) }
        .map { it[0] to it[1] }
        .toMap()

    /**
     * toMap keeps resource order, so this list follows the array. A repeated first field appears
     * once.
     */
    private val stateNames = statesByCode.keys.toList()

    fun getStateName(state: String): String {
        return statesByCode[state] ?: EMPTY
    }

    fun getStateCode(shortcut: String): String {
        // The reverse lookup scans every entry. If several keys share the value, the first in
        // resource order wins. No match gives an empty string.
        return statesByCode.filter { (_, value) -> value == shortcut }.keys.firstOrNull() ?: EMPTY
    }

    fun getList(): List<String> {
        return stateNames
    }
}

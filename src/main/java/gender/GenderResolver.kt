/*
 * Maps gender labels from a string-array resource to codes by their position, then finds the label
 * for a given code.
 */
package gender

import com.dramevik.mobileid.realid.R
import app.navigation6.ResourcesProvider as ResourceProvider

class GenderResolver(
    resourcesProvider: ResourceProvider
) {
    private val genderList = listOf("", "")

    /**
     * Labels past the end of genderList map to an empty code, and duplicate labels keep their last
     * pair.
     */
    internal val genderMap = resourcesProvider.getStringArray(R.array.mid_wl_real_id_genders)
        .mapIndexed { index, genderPair ->
            genderPair to genderList.getOrElse(index) { "" }
        }
        .toMap()

    fun findGenderCode(shortcut: String?): String {
        // Returns the first label whose code equals shortcut, or an empty string when none
        // matches.
        return genderMap.filterValues { it == shortcut }.keys.firstOrNull().orEmpty()
    }
}

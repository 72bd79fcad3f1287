/*
 * Holds one driving privilege entry and a flag mask; calling it with a Composer and an int reruns
 * drawPrivilegeItem for that entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.driving.privilege.DrivingPrivilege
import kotlin.jvm.internal.Lambda

/** Recomposes [drawPrivilegeItem] with the captured entry and changed flags. */
class ListLambda(
    val entry: DrivingPrivilege,
    val mask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused, so a mask of 2 always becomes 3 here.
        val forced = updateChangedFlags(mask or 1)
        drawPrivilegeItem(entry, composer, forced)
    }
}

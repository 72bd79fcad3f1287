/*
 * Supplies a fragment's arguments Bundle when invoked, throwing IllegalStateException if the
 * fragment has none.
 */
package app.nfc.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class EnrollmentArgsLazy(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

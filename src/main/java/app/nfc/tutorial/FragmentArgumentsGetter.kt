/*
 * Returns a fragment's arguments on each call, throwing IllegalStateException when none are set.
 */
package app.nfc.tutorial

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

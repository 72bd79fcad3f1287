/*
 * Supplies a fragment's arguments Bundle on demand, and throws IllegalStateException when the
 * arguments are null.
 */
package navigation4

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentNavArgsProvider(
    val fragment: Fragment,
) : () -> Bundle {
    override fun invoke() = checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
}

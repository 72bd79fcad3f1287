/*
 * On invocation, hands back the held fragment's current arguments Bundle, or throws
 * IllegalStateException if those arguments are null.
 */
package app.nfc.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgsProvider(
    val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        return this.fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

/*
 * Returns the held fragment's arguments Bundle on each invocation, throwing IllegalStateException
 * when the fragment has none set.
 */
package app.nfc.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgsLambda(
    val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        return this.fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

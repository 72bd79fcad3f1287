/*
 * Reads the held fragment's arguments at call time and returns them, throwing
 * IllegalStateException instead of returning null when absent.
 */
package app.nfc.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgsSupplier(
    val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        return this.fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

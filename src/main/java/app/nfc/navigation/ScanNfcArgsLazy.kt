/*
 * Lazily provides the fragment's arguments Bundle, throwing IllegalStateException that names the
 * fragment when no arguments were set.
 */
package app.nfc.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ScanNfcArgsLazy(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

/*
 * Stores the arguments of a swipeTutorial call and repeats the call on each invoke with the
 * composer. The stored arg has bit 0x1 set and passes through updateChangedFlags.
 */
package nfc.tutorial

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TutorialLayoutC(
    val onScanClick: () -> Unit,
    val onScanPrintedMrzClick: () -> Unit,
    val onBackPresses: () -> Unit,
    val arg: Int,
    val length: Int) : (Composer?, Int) -> Unit {

    override fun invoke(p1: Composer?, p2: Int) {
        swipeTutorial(
            onScanClick,
            onScanPrintedMrzClick,
            onBackPresses,
            p1,
            updateChangedFlags(arg or 0x1),
            length)
    }
}

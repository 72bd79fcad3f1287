/*
 * Holds the arguments of a tutorialContent call and replays them each time this (Composer?, Int)
 * -> Unit is invoked with a composer.
 */
package nfc.tutorial

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TutorialContentWithSpacing(
    val onContinueClicked: () -> Unit,
    val onScanPrintedMrzClick : () -> Unit,
    val onBackPresses: () -> Unit,
    val imageRes: Int,
    val index: Int,
    val arg: Int,
    val length: Int) : (Composer?, Int) -> Unit{

    override fun invoke(p1: Composer?, p2: Int) {
        // The saved arg has bit 0x1 set before updateChangedFlags, so 4 becomes 5.
        tutorialContent(
            onContinueClicked,
            onScanPrintedMrzClick,
            onBackPresses,
            imageRes,
            index,
            p1,
            updateChangedFlags(arg or 0x1),
            length)
    }
}

package nfc.tutorial

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes the top tutorial with the callbacks and flags it was first called with
class TutorialContentLambda(
    val onEnableNfcClicked: () -> Unit,
    val onTryAgainClicked: () -> Unit,
    val onContactSupportClicked: () -> Unit,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {

    /**
     * The incoming flags are ignored. The stored flags are passed with bit 0 forced, so the
     * restart always recomposes.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        topTutorial(onEnableNfcClicked, onTryAgainClicked, onContactSupportClicked, composer, updateChangedFlags(changed or 1), defaults)
    }
}

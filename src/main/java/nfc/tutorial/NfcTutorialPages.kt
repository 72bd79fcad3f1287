package nfc.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

/**
 * The NFC tutorial's pages by chip position (NfcTutorial.kt) in the compiled form that GetNfcTutorial and the
 * layout lambdas call: the composer of the call runs the page as a composable lambda, as MidSdkAppBar's draw does.
 * The callbacks are the page's content button, its bar's back and its bar's second action.
 */
private fun draw(composer: Composer?, page: @Composable () -> Unit) = (page as (Composer, Int) -> Unit)(composer!!, 0)

fun topTutorial(onScan: () -> Unit, onBack: () -> Unit, onAction: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
    draw(composer) { NfcTopTutorial(onScan, onBack, onAction) }

fun centerTutorial(onScan: () -> Unit, onBack: () -> Unit, onAction: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
    draw(composer) { NfcCenterTutorial(onScan, onBack, onAction) }

fun bottomTutorial(onScan: () -> Unit, onBack: () -> Unit, onAction: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
    draw(composer) { NfcBottomTutorial(onScan, onBack, onAction) }

fun swipeTutorial(onScan: () -> Unit, onBack: () -> Unit, onAction: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
    draw(composer) { NfcSwipeTutorial(onScan, onBack, onAction) }

/** The pages' shared layout (NfcTutorial.kt's NcfTutorial) in its compiled form, as TutorialContentWithSpacing calls it. */
fun tutorialContent(onScan: () -> Unit, onBack: () -> Unit, onAction: () -> Unit, title: Int, icon: Int, composer: Composer?, changed: Int, defaults: Int) =
    draw(composer) { NcfTutorial(onScan, onBack, onAction, title, icon) }

/**
 * The tutorial page for the document's chip position, as NfcTutorialFragment shows it: GetNfcTutorial run on this
 * composition's composer.
 */
@Composable
fun NfcTutorial(
    chipPosition: NfcLocation,
    onStartMeasurementClick: () -> Unit,
    onBackClick: () -> Unit,
    onUnableToFindChipClick: () -> Unit,
) = GetNfcTutorial(chipPosition, onStartMeasurementClick, onBackClick, onUnableToFindChipClick, currentComposer, 0)

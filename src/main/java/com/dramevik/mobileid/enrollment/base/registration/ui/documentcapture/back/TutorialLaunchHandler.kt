package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import androidx.lifecycle.lifecycleScope
import app.loader.KeySource
import app.loader.NameCipher
import app.loader.SeedSource
import app.loader.StringDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import app.accessibility.IntentNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException

class TutorialLaunchHandler(
    private val activity: CaptureIdBackImageActivity,
) : (Boolean) -> Unit {

    override fun invoke(previousScreenWasTutorial: Boolean) {
        if (previousScreenWasTutorial) {
            val scope = activity.lifecycleScope

            // The coroutine block is built by reflection from encoded names.
            val classSeed = SeedSource.seed()
            val coroutineClass = Class.forName(
                StringDecoder.unmask(
                    "",
                    ((classSeed or 0x323e) and (classSeed.inv() or 12862.inv())).toShort(),
                )
            )
            val firstSeed = KeySource.seed()
            val secondSeed = KeySource.seed()
            val firstType = Class.forName(
                NameCipher.decode(
                    "",
                    (((-29652).inv() and firstSeed) or (firstSeed.inv() and 0x73d3.inv())).toShort(),
                    (((-31983).inv() and secondSeed) or (secondSeed.inv() and 0x7cee.inv())).toShort(),
                )
            )
            val thirdSeed = KeySource.seed()
            val secondType = Class.forName(
                StringDecoder.restore(
                    "",
                    (((-18744).inv() and thirdSeed) or (thirdSeed.inv() and 0x4937.inv())).toShort(),
                )
            )
            val constructor = coroutineClass.getConstructor(firstType, secondType)

            val block = try {
                constructor.isAccessible = true
                constructor.newInstance(activity, null)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }

            @Suppress("UNCHECKED_CAST")
            scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        } else {
            IntentNavigator(activity).popBackStackTo(DocumentCaptureTutorialActivity::class.java)
        }
    }
}

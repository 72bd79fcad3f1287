/*
 * Fills a SceneSettingsBuilder with the file-level color, hint and flag lambdas, and with Y
 * scaling taken from the SceneView. It also builds overlay settings with the overlay hidden and a
 * three-second countdown. The countdown text is fetched while the settings are configured, by
 * calling a reflected method with the view's context.
 */
package face.liveness.scene

import app.builder.configureFirst
import app.builder.configureSecond
import app.builder.configureThird
import app.builder2.configureBody
import app.builder2.configureSecurity
import app.loader.FileLoader
import app.loader.RandomSource2
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import app.scene.passive.SceneSettingsBuilder
import app.scene.passive.createCountdownSettings
import app.scene.passive.createOverlaySettings
import app.fentavik.di.R
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import java.lang.reflect.InvocationTargetException
import ui.scene.SceneScaling

/**
 * Implementing the function type lets an instance be passed anywhere a (SceneSettingsBuilder) ->
 * Unit lambda is expected.
 */
class VeltaZoSceneConfigurator(private val sceneView: SceneView) : (SceneSettingsBuilder) -> Unit {

    override fun invoke(builder: SceneSettingsBuilder) {

        builder.configureFirst(VeltaZoColorConfigurator)

        builder.configureSecond {
            scaleX = 1.0f
            scaleY = SceneScaling.screenScale(sceneView)  // Scale Y by screen scaling factor
        }

        builder.configureBody(HideResultSetter)

        builder.overlaySettings = createOverlaySettings(
            ResetStateSetter
        )

        builder.configureThird(ClearFlagSetter)

        builder.configureSecurity(PhoneHintConfigurator)

        builder.countdownSettings = createCountdownSettings {
            seconds = 3
            val context = sceneView.context
            val textResId = R.string.mid_sdk_passive_scene_countdown
            // The countdown text is read from the context through reflection
            val contextClass = Class.forName(
                StringDecoder.decode("", (TimeSeedGenerator.seed() xor 0xffffc9b0.toInt()).toShort())
            )
            val seed = RandomSource2.seed()
            // The method is found by a decoded name and takes a single primitive int parameter,
            // which matches the Int resource id passed at invoke time.
            val method = contextClass.getMethod(
                FileLoader.decode(
                    "",
                    ((seed or 0xffffb91d.toInt()) and (seed.inv() or (-18147).inv())).toShort(),
                    (RandomSource2.seed() xor 0xffffc0fb.toInt()).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            // Unwrapping InvocationTargetException rethrows the exception raised inside the
            // reflected method itself; a null cause would instead make the !! throw a
            // NullPointerException.
            val text = try {
                method.isAccessible = true
                method.invoke(context, textResId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast fails if the reflected call returns null or anything other than a String.
            this.text = text as String

        }
    }
}

/*
 * Fills an OverlayConfig in place. It first sets progress-bar settings built from a
 * ProgressFillResolver on the same SceneView. It then resolves the mid_sdk_liveness_background_top
 * color resource on the view's context and stores it as the overlay color. The lookup loads a
 * class by name, finds on it a method taking one primitive int, and invokes that method on the
 * context with the resource ID.
 */
package face.liveness.scene

import android.content.Context
import app.loader.ClassNameDecoder
import app.loader.ErrorStringDecoder
import app.loader.RandomSource2
import app.fentavik.di.R
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.OverlayConfig
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.createProgressBarSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import java.lang.reflect.InvocationTargetException

class OverlayBackgroundInit(val sceneView: SceneView) : Function1<OverlayConfig, Unit> {
    override fun invoke(config: OverlayConfig) {
        config.apply {
            // Progress settings are assigned before the color lookup, so they stay set on the
            // config even if the reflective steps below throw.
            progressSettings = createProgressBarSettings(ProgressFillResolver(sceneView))
            val context: Context = sceneView.context
            val colorId = R.color.mid_sdk_liveness_background_top
            // The color is looked up reflectively on the context by an encoded class and method name
            val classSeed = RandomSource2.seed()
            val contextClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    ((classSeed or 0xffffe3c3.toInt()) and (classSeed.inv() or (-7229).inv())).toShort()
                )
            )
            val methodSeed = RandomSource2.seed()
            val method = contextClass.getMethod(
                ErrorStringDecoder.decode(
                    "",
                    ((methodSeed or 0xffffdfad.toInt()) and (methodSeed.inv() or (-8275).inv())).toShort(),
                    (RandomSource2.seed() xor 0xffffc070.toInt()).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, colorId)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper and rethrows the cause, so the caller sees the
                // exception raised inside the invoked method itself.
                throw e.cause!!
            }
            // invoke returns Any?, so this cast throws ClassCastException unless the method
            // returned a boxed Int.
            color = result as Int
        }
    }
}

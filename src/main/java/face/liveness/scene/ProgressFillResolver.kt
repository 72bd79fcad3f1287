/*
 * Sets the fill color of a ProgressBarSettingsBuilder to the mid_sdk_liveness_progress_fill color
 * resource. The color is resolved on the SceneView's context through a reflectively found method
 * that takes one primitive int. OverlayBackgroundInit hands this resolver to
 * createProgressBarSettings.
 */
package face.liveness.scene

import android.content.Context
import app.loader.NameDecoder
import app.loader.RandomSource
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import app.fentavik.di.R
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.ProgressBarSettingsBuilder
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import java.lang.reflect.InvocationTargetException

class ProgressFillResolver(val sceneView: SceneView) : Function1<ProgressBarSettingsBuilder, Unit> {
    override fun invoke(builder: ProgressBarSettingsBuilder) {
        builder.apply {
            val context: Context = sceneView.context
            val colorId = R.color.mid_sdk_liveness_progress_fill
            // The color is looked up reflectively on the context by an encoded class and method name
            val contextClass = Class.forName(StringDecoder.decode("", (RandomSource.seed() xor 0x35a1).toShort()))
            val method = contextClass.getMethod(
                NameDecoder.decode("", (TimeSeedGenerator.seed() xor 0xffffae81.toInt()).toShort()),
                Int::class.javaPrimitiveType
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, colorId)
            } catch (e: InvocationTargetException) {
                // The cause of an InvocationTargetException is rethrown so the real failure
                // surfaces, and a result that is not an Int fails the cast below.
                throw e.cause!!
            }
            fillColor = result as Int
        }
    }
}

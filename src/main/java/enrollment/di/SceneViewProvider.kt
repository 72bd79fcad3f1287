package enrollment.di

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the scene view as injection parameters.
 */
class SceneViewProvider(val view: SceneView) : () -> ParametersHolder {
    /**
     * Wraps the view as the only injection parameter, at index 0, for definitions that read it by
     * position.
     */
    override fun invoke(): ParametersHolder = parametersOf(view)
}

package enrollment.di

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the given activity as Koin parameters.
 */
class ActivityContextProvider(val activity: Activity) : Function0<ParametersHolder> {
    /**
     * Builds a new holder on each call; the activity is parameter zero.
     */
    override fun invoke(): ParametersHolder = parametersOf(activity)
}

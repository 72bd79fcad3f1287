/*
 * Supplies a Koin parameter holder whose only value, at index 0, is the wrapped activity.
 */
package enrollment.di

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ActivityParamSupplier(private val activity: Activity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity)
    }
}

/*
 * Supplies two nullable views as positional Koin parameters: firstView at index 0 and secondView
 * at index 1.
 */
package app.di2

import android.view.View
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ViewPairProvider(val firstView: View?, val secondView: View?) : () -> ParametersHolder {
    override operator fun invoke() = parametersOf(firstView, secondView)

}

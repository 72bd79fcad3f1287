/*
 * Supplies, on each call, the Koin definition parameters in this order: the shared view model's
 * privacy context type, then the navigation arguments' document type and jurisdiction id, read
 * lazily at call time.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import androidx.navigation.NavArgsLazy

class BuildCacheKey(val fragment: IsoRequestFragment, val navArgs: NavArgsLazy<IsoRequestFragmentArgs>) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        // Koin definition parameters
        return parametersOf(
            fragment.sharedViewModel.privacyContextType,
            navArgs.value.documentType,
            navArgs.value.jurisdictionId
        )
    }

}

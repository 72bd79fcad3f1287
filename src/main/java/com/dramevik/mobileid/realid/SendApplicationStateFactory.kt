/*
 * Koin factory for SendApplicationStateViewModel. Its only dependency is the RealIdTrackers
 * resolved from the scope, and parameters are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.sendapplication.SendApplicationStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers

object SendApplicationStateFactory : (Scope, ParametersHolder) -> SendApplicationStateViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): SendApplicationStateViewModel {
        val trackers: RealIdTrackers = p1.get()
        return SendApplicationStateViewModel(trackers)
    }
}

/*
 * Assembles RealIDRequirementsViewModel for Koin from three scope lookups: the requirements
 * service, the document data service and RealIdTrackers, in constructor order. No injection
 * parameters are read, and if any of the three types is unbound, the lookup fails.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers

object RequirementsPresenterFactory : (Scope, ParametersHolder) -> RealIDRequirementsViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDRequirementsViewModel {
        val requirementsService: RealIDRequirementsService = p1.get()
        val documentDataService: DocumentDataService = p1.get()
        val trackers: RealIdTrackers = p1.get()
        return RealIDRequirementsViewModel(requirementsService, documentDataService, trackers)
    }
}

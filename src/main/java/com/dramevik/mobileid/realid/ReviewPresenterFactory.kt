/*
 * Produces RealIDReviewViewModel for Koin from the review service and RealIdTrackers found in the
 * scope, passed in that order. Nothing is taken from the injection parameters.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel
import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.RealIdTrackers

object ReviewPresenterFactory : (Scope, ParametersHolder) -> RealIDReviewViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDReviewViewModel {
        val reviewService: RealIDReviewService = p1.get()
        val trackers: RealIdTrackers = p1.get()
        return RealIDReviewViewModel(reviewService, trackers)
    }
}

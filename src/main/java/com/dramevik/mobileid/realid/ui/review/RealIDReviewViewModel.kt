/*
 * Keeps the application's review list in LiveData, starting empty; loadReviews fills it from the
 * review service inside viewModelScope, and overall completion is derived from every review's
 * status.
 */
package com.dramevik.mobileid.realid.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.NavigationEvents
import realid.RealIdTrackers

class RealIDReviewViewModel(
    private val reviewService: RealIDReviewService,
    private val realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher by NavigationEvents() {
    private val log by LoggerFactory.DEFAULT.create()

    val mutableReviews = MutableLiveData<List<Review>>().apply { value = emptyList() }
    val reviews: LiveData<List<Review>> = mutableReviews
    /**
     * Because all returns true on an empty list, this reads true before loadReviews has set any
     * reviews.
     */
    val isReviewCompleted = reviews.map { it.all { review -> review.status } }

    fun loadReviews() = viewModelScope.launch {
        mutableReviews.value = reviewService.getApplicationReview()
    }
}

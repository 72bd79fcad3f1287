/*
 * Holds the payment start date as two strings computed once at construction, one with a US-locale
 * formatter and one in the app's default display format, and delegates navigation actions to its
 * own NavigationEvents.
 */
package com.dortavan.eid.payment

import analytics.events.EnrollmentAnalyticsReporter
import androidx.lifecycle.ViewModel
import app.utils.DateFormats
import navigation.ActionDispatcher
import navigation.NavigationEvents
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentViewModel(
    paymentStartFrom: Date,
    val enrollmentEvent: EnrollmentAnalyticsReporter,
) :
    ViewModel(),
    ActionDispatcher by NavigationEvents() {

    val paymentStartDate: String = SimpleDateFormat("", Locale.US).format(paymentStartFrom)

    val displayPaymentStartDate: String = DateFormats.defaultDateFormat().format(paymentStartFrom)
}

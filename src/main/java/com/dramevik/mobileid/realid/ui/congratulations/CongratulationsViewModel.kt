/*
 * Turns application data into the user name and a long-form date for a congratulations screen,
 * computing both once at construction; navigation goes through a delegated NavigationEvents.
 */
package com.dramevik.mobileid.realid.ui.congratulations

import navigation.ActionDispatcher
import navigation.NavigationEvents

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.realid.model.ApplicationData

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class CongratulationsViewModel(applicationData: ApplicationData) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val userName = applicationData.userName
    val formattedDate = formatDate(date = applicationData.dateMillis)

    private fun formatDate(date: Long): String {
        val instant = Instant.ofEpochMilli(date)
        // Uses the device's zone, so 0 millis yields "January 1, 1970" in UTC but "December 31,
        // 1969" west of it.
        val zoneId = ZoneId.systemDefault()
        val zonedDateTime = instant.atZone(zoneId)
        val localDate = zonedDateTime.toLocalDate()

        val formatter = DateTimeFormatter.ofPattern("MMMM d, uuuu", Locale.getDefault())

        return formatter.format(localDate) ?: ""
    }
}

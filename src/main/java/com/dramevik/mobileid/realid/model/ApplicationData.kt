package com.dramevik.mobileid.realid.model

import android.content.SharedPreferences

/** The Real ID application's own state, kept in the Real ID shared preferences. */
class ApplicationData(private val preferences: SharedPreferences) {

    enum class Status { NEW, IN_TRANSFER, PENDING, APPROVED, DELETED }

    /** The stored application status; null when none is stored or its name is unknown. */
    val status: Status?
        get() = preferences.getString(KEY_STATUS, null)?.let { name -> Status.values().firstOrNull { it.name == name } }

    val userName: String
        get() = preferences.getString(KEY_USER_NAME, null).orEmpty()

    val dateMillis: Long
        get() = preferences.getLong(KEY_DATE_MILLIS, 0L)

    /** Keeps the Location header of the created application, the address of its further requests. */
    fun saveLocation(location: String) {
        preferences.edit().putString(KEY_LOCATION, location).apply()
    }

    /** The id of the created application: the last path segment of its saved location. */
    fun getJurisdictionId(): String =
        preferences.getString(KEY_LOCATION, null).orEmpty().trimEnd('/').substringAfterLast('/')

    fun saveApplicationStatus(status: String) {
        preferences.edit().putString(KEY_STATUS, status).putLong(KEY_DATE_MILLIS, System.currentTimeMillis()).apply()
    }

    /** Forgets the application created by the first step, so that a new one is sent. */
    fun removeApplicationStep1Response() {
        preferences.edit().remove(KEY_LOCATION).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val KEY_LOCATION = "location"
        const val KEY_STATUS = "applicationStatus"
        const val KEY_USER_NAME = "userName"
        const val KEY_DATE_MILLIS = "applicationDate"
    }
}

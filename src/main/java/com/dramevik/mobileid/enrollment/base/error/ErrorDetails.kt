/*
 * Builds an error header and title from an intent's string extras; a null intent, missing extras
 * or absent key gives an empty string.
 */
package com.dramevik.mobileid.enrollment.base.error

import android.content.Intent

class ErrorDetails(val header: String, val title: String) {
    companion object Factory {
        fun fromIntent(intent: Intent?): ErrorDetails {
            val header = intent?.extras?.getString("header") ?: ""
            val title = intent?.extras?.getString("title") ?: ""
            return ErrorDetails(header, title)
        }
    }
}

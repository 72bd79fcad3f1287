/*
 * Holds the configuration provider that the menu adapter reads keys from.
 */
package com.dramevik.mobileid.ui.enrollment

import app.configuration.ConfigurationProvider

class EnrollmentMenuObjects(
    val configurationProvider: ConfigurationProvider
)

package com.dramevik.mobileid.ui.main.navigationhub

/**
 * The navigation hub that the PIN, biometric and migration flows return to when they end: the main
 * screen with its tabs.
 */
typealias NavigationHubActivity = com.dramevik.mobileid.ui.main.mainactivity.MainActivity

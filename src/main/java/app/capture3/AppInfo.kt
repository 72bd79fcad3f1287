/*
 * Groups contact details and notification URLs; accessibility enhancements default to enabled.
 */
package app.capture3

data class AppInfo(
    val contact: Contact,
    val url: NotificationUrls,
    val accessibilityEnhancementsEnabled: Boolean = true
){
}

package settings

import android.app.Activity

/**
 * The settings a permission error screen sends the person to, created for one activity.
 */
interface SettingsHandler

/** For the location permission (Android 11 and older). */
class LocationSettingsHandler(@Suppress("UNUSED_PARAMETER") activity: Activity) : SettingsHandler

/** For the nearby devices permission (Android 12 and later). */
class NearbyDevicesSettingsHandler(@Suppress("UNUSED_PARAMETER") activity: Activity) : SettingsHandler

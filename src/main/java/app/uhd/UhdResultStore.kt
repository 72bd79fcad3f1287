/*
 * Wraps the default shared preferences. isVerified reads a stored flag and falls back to false
 * when it is absent, and UhdSupportChecker also reads prefs directly.
 */
package app.uhd

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class UhdResultStore(context: Context) {

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun isVerified(): Boolean = prefs.getBoolean("", false)

    companion object
}

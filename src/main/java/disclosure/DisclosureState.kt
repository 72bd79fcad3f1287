package disclosure

import android.content.Context

/** Remembers that the permissions disclosure is to be shown again (set when onboarding leaves for the settings). */
object DisclosureState {
    private const val PREFS = "disclosure_state"
    private const val SHOULD_SHOW = "should_show_disclosure"

    fun setShouldShowDisclosure(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(SHOULD_SHOW, true).apply()
    }
}

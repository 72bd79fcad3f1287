package app.dialog2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.Settings
import storage.KeyValueStore

/** When the app asks for a store rating: the second launch, then every 30th, unless turned off. */
class AppRatingHelperTest {

    private class MapStore : KeyValueStore {
        val values = HashMap<String, String>()
        override fun put(key: String, value: String) { values[key] = value }
        override fun contains(key: String) = values.containsKey(key)
        override fun get(key: String): String? = values[key]
        override fun remove(key: String) { values.remove(key) }
        override fun removeAll() = values.clear()
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }

    private fun dueAtLaunches(helper: AppRatingHelper, launches: IntRange): List<Int> =
        launches.filter { helper.setLaunchCount(it); helper.isRatingDue() }

    @Test
    fun dueOnSecondLaunchThenEveryThirtieth() {
        val helper = AppRatingHelper(MapStore(), Settings().api)
        assertEquals(listOf(2, 32, 62), dueAtLaunches(helper, 0..70))

        helper.setDisabled(true)
        assertFalse(helper.isRatingDue())
    }

    @Test
    fun newAppVersionResetsCountAndDisabledFlag() {
        val store = MapStore().apply {
            put("APP_RATING_VERSION", "1.0")
            put("APP_RATING_LAUNCH_COUNT", "17")
            put("APP_RATING_DISABLED", "true")
        }
        val helper = AppRatingHelper(store, Settings().api)
        helper.checkAppVersion()
        assertEquals(0, helper.getLaunchCount())
        helper.setLaunchCount(2)
        assertTrue(helper.isRatingDue())
    }

    @Test
    fun neverDueWhenRatingIsOffInTheSettings() {
        val helper = AppRatingHelper(MapStore(), Settings.Api(appRatingEnabled = false))
        assertEquals(emptyList<Int>(), dueAtLaunches(helper, 0..70))
    }
}

package app.dialog2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.Settings
import testing.MapStore

/** When the app asks for a store rating: the second launch, then every 30th, unless turned off. */
class AppRatingHelperTest {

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

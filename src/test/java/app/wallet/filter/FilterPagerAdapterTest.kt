package app.wallet.filter

import androidx.fragment.app.FragmentActivity
import app.analytics3.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.Settings
import testing.FakeResources
import testing.unused

@RunWith(RobolectricTestRunner::class)
class FilterPagerAdapterTest {

    @Test
    fun aPageAskedForAgainGetsANewFragment() {
        // an inbox page's fragment takes its analytics from the app's Koin
        startKoin { modules(module { single { unused(Settings::class.java) }; single { unused(EventTracker::class.java) } }) }
        try {
            val adapter = FilterPagerAdapter(FilterTabList(FakeResources()), Robolectric.buildActivity(FragmentActivity::class.java).get())
            val first = adapter.createFragment(1)
            val again = adapter.createFragment(1)

            assertNotSame(first, again)
            assertEquals(InboxFilterType.MESSAGES, again.arguments?.getSerializable("filterType"))
        } finally {
            stopKoin()
        }
    }
}

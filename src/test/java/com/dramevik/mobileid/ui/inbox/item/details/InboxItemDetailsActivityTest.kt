package com.dramevik.mobileid.ui.inbox.item.details

import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.di2.ScreenModules
import com.dramevik.mobileid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.unused
import app.inbox.accept.InboxItemDirections
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorFragmentArgs
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType

/** Opening an inbox item: the details activity hands the item's id to its graph's first screen, the details fragment; the accept's PIN error and the request's choice of credential open their screens. */
@RunWith(RobolectricTestRunner::class)
class InboxItemDetailsActivityTest {

    @Before
    fun koin() {
        startKoin {
            modules(ScreenModules.module(), module {
                single { unused(notifications.NotificationRepository::class.java) }
                single { unused(app.navigation6.ResourcesProvider::class.java) }
                single { unused(app.inbox.TimeDateHolder::class.java) }
                single { unused(app.inbox.ui.NotificationTextProvider::class.java) }
                single { unused(settings.Settings::class.java) }
                single { unused(app.analytics3.EventTracker::class.java) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun openingAnItemShowsItsDetailsWithItsId() {
        val intent = InboxItemDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "item-7")
        val activity = Robolectric.buildActivity(InboxItemDetailsActivity::class.java, intent).create().get()

        val entry = Navigation.findNavController(activity, R.id.inbox_item_navigation_host_fragment).currentBackStackEntry!!
        assertEquals(com.dortavan.eid.R.id.inboxItemDetailsFragment, entry.destination.id)
        assertEquals("item-7", entry.arguments!!.getString(InboxItemDetailsKeys.INBOX_ITEM_ID_KEY))
        // no error screen: the graph took the id
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPinFailureOnAcceptOpensTheInboxErrorScreenWithItsType() {
        val intent = InboxItemDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "item-7")
        val activity = Robolectric.buildActivity(InboxItemDetailsActivity::class.java, intent).create().get()
        val navController = Navigation.findNavController(activity, R.id.inbox_item_navigation_host_fragment)

        // what InboxItemAcceptController posts for a PinException
        navController.navigate(InboxItemDirections.ToInboxErrorFragment(InboxErrorType.DefaultError))

        val entry = navController.currentBackStackEntry!!
        assertEquals(com.dortavan.eid.R.id.inboxErrorFragment, entry.destination.id)
        assertEquals(InboxErrorType.DefaultError.javaClass, InboxErrorFragmentArgs.fromBundle(entry.arguments!!).type.javaClass)
    }

    @Test
    fun aRequestHeldByMoreThanOneCredentialOpensTheSelectCredentialScreen() {
        val intent = InboxItemDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "item-7")
        val activity = Robolectric.buildActivity(InboxItemDetailsActivity::class.java, intent).create().get()
        val navController = Navigation.findNavController(activity, R.id.inbox_item_navigation_host_fragment)

        // what InboxItemRequestViewModel.accept posts for several eligible credentials
        navController.navigate(RequestDirections.ToSelectCredentialDirection(""))

        assertEquals(com.dortavan.eid.R.id.inboxItemSelectCredentialFragment, navController.currentDestination!!.id)
    }
}

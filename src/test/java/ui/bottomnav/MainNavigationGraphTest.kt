package ui.bottomnav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's graph: each bottom-navigation tab id is a destination showing its tab's fragment. */
@RunWith(RobolectricTestRunner::class)
class MainNavigationGraphTest {

    private fun graph(): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.main_nav_host_fragment))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        return NavInflater(activity, provider).inflate(R.xml.main_navigation)
    }

    @Test
    fun eachTabOpensItsFragment() {
        val graph = graph()
        val shown = BadgeSource.values().filter { it != BadgeSource.DEFAULT }
            .associate { it to (graph.findNode(it.id) as FragmentNavigator.Destination).className.substringAfterLast('.') }
        assertEquals(
            mapOf(
                BadgeSource.DOCUMENTS to "DocumentsLoaderFragment",
                BadgeSource.SCAN to "ScanTabFragment",
                BadgeSource.INBOX to "InboxFragment",
                BadgeSource.MORE to "MainMoreFragment"
            ),
            shown
        )
        assertEquals(BadgeSource.DOCUMENTS.id, graph.startDestinationId)
    }

    @Test
    fun inboxFilterActionOpensTheStatusMenu() {
        val graph = graph()
        val inbox = graph.findNode(BadgeSource.INBOX.id)!!
        val target = graph.findNode(inbox.getAction(R.id.to_filter_menu_dialog_fragment)!!.destinationId)
        assertEquals("InboxFilterStatusMenuDialogFragment", (target as DialogFragmentNavigator.Destination).className.substringAfterLast('.'))
    }
}

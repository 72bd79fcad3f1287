/*
 * Shows the details of one inbox item inside a navigation host. onCreate reads the item id from
 * the launching intent, inflates the navigation graph and sets it with the id as start arguments.
 * Any failure there is logged, and an error screen with support info opens instead. The view model
 * gets the same id through Koin on first use, and its two event streams are observed for the
 * activity's lifecycle. createIntent builds a matching intent.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import com.dramevik.mobileid.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.customview.widget.Openable
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dramevik.mid.error.activity.ErrorInfoActivity
import app.events3.ObserverAdapter
import app.logging.TaggedLogger
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import settings.Settings

class InboxItemDetailsActivity :
    AppCompatActivity(R.layout.activity_inbox_item_details) {

    private val log by TaggedLogger("Inbox")

    /**
     * Lazy because the host view exists only after super.onCreate has set the layout given to the
     * constructor.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.inbox_item_navigation_host_fragment)
    }
    private val errorMessageProvider by inject<Settings>()
    /**
     * A missing id becomes an empty string here, while onCreate throws for it.
     */
    private val viewModel by inject<InboxItemDetailsViewModel> {
        parametersOf(intent.extras?.getString(InboxItemDetailsKeys.INBOX_ITEM_ID_KEY).orEmpty())
    }

    override fun onSupportNavigateUp() = NavigationUI.navigateUp(navController, null as Openable?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val graph = navController.navInflater
                .inflate(R.navigation.inbox_item_navigation_graph)

            // A missing id throws here and lands in the catch below.
            var argsData: InboxItemDetailsKeys.InboxItemData = InboxItemDetailsKeys.InboxItemData(
                (intent.extras?.getString(InboxItemDetailsKeys.INBOX_ITEM_ID_KEY))
                    ?: throw IllegalArgumentException("The item id cannot be null.")
            )

            val args = bundleOf(InboxItemDetailsKeys.INBOX_ITEM_ID_KEY to argsData.inboxItemData)

            navController.setGraph(graph, args)
        } catch (exception: Exception) {
            log.debug { exception.stackTraceToString() }
            // The error screen gets the toolbar title and a message formatted with the support
            // info from Settings.
            ErrorInfoActivity.start(
                this,
                0,
                resources.getString(R.string.activity_inbox_item_details_toolbar_title),
                resources.getString(
                    R.string.error_activity_inbox_item_details_invalid_data,
                    errorMessageProvider.supportInfo
                )
            )
        }

        // No-op observers for the view model's events
        viewModel.uiEvent().observe(this, ObserverAdapter {})
        viewModel.uiEventDetails().observe(this, ObserverAdapter {})
    }

    companion object {
        /**
         * Stores the id under the key that both onCreate and the view model read.
         */
        fun createIntent(context: Context, notificationId: String): Intent {
            return Intent(context, InboxItemDetailsActivity::class.java).apply {
                putExtra(InboxItemDetailsKeys.INBOX_ITEM_ID_KEY, notificationId)
            }
        }
    }
}

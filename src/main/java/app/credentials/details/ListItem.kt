/*
 * Defines the row kinds of the details list. Each kind carries the layout resource that
 * DetailsAdapter inflates and uses as its view type. Because the class is sealed, rows are limited
 * to header, info, state and detail items. The state item also acts as an ActionDispatcher by
 * forwarding every call to its own NavigationEvents, so a bound row can emit navigation commands
 * that observers read through getResults.
 */
package app.credentials.details

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import com.dortavan.eid.R
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import banner.BannerState

sealed class ListItem(@LayoutRes val layoutRes: Int) {

    class HeaderItem(
        val title: String,
        layoutRes: Int = R.layout.wallet_item_flag
    ) : ListItem(layoutRes)

    class InfoItem(
        val title: String,
        val value: String,
        layoutRes: Int = R.layout.wallet_item_default
    ) : ListItem(layoutRes)

    class StateItem(
        val title: String,
        val value: String,
        val state: BannerState,
        layoutRes: Int = R.layout.wallet_item_expiry
    ) : ListItem(layoutRes), ActionDispatcher {

        /**
         * Each StateItem owns a separate events holder, so observers must subscribe to each item's
         * getResults on its own.
         */
        private val dataHolder = NavigationEvents()
        override fun navigateTo(directions: NavDirections) = dataHolder.navigateTo(directions)
        override fun setRoute(route: String) = dataHolder.setRoute(route)
        override fun addEvent(f: NavigationCommand) = dataHolder.addEvent(f)
        override fun getResults(): MutableLiveData<ConsumableEvent<NavigationCommand>> = dataHolder.getResults()
    }

    class DetailItem(
        @JvmField val title: String,
        @JvmField val value: String,
        layoutRes: Int = R.layout.wallet_item_horizontal
    ) : ListItem(layoutRes)
}

/*
 * Hosts the inbox screen, a ViewPager2 of filter tabs tied to a TabLayout, with an options menu
 * whose items become navigation events on the navigation view model. Each tab switch pushes that
 * tab's filter into the shared filter view model. Message ids selected through the injected state
 * holder's LiveData are fetched by the navigation view model. On a hit, the pager moves to the
 * default tab, the status filter is reset and the details activity is launched for a result.
 * pendingResult is the guard shared by that selection path and the activity-result callback, and
 * _binding is valid only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.ui.inbox

import app.analytics3.NamedTarget
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.TabPagerBinding as InboxFragmentBinding
import app.navigation6.ResourcesProvider as TabsConfig
import inbox.filter.InboxFilterStatusViewModel
import app.inbox.InboxDirections
import app.inbox.InboxStateHolder
import app.inbox.InboxTabConfigurator
import app.inbox.InboxViewModel
import banner.BannerViewModel as InboxStateViewModel
import app.logging.Logger
import app.logging.TaggedLogger
import navigation.EventBinder
import navigation.NavigationCommand
import app.events3.ObserverAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.wallet.filter.FilterPagerAdapter
import app.wallet.filter.FilterTabList
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity
import kotlinx.coroutines.launch

class InboxFragment : Fragment(), NamedTarget {
    private val log: Logger by TaggedLogger("Inbox")
    /**
     * Obtained through Koin's shared state view model, scoped to the host activity rather than
     * this fragment, so its filter state is not rebuilt with the fragment's view.
     */
    private val inboxViewModel: InboxFilterStatusViewModel by sharedStateViewModel()
    private val navViewModel: InboxViewModel by viewModel()
    private val sharedViewModel: InboxStateViewModel by viewModel()
    private val configLazy: Lazy<TabsConfig> = inject()
    private val stateHolderLazy: Lazy<InboxStateHolder> = inject()
    @JvmField
    val pagerAdapter = FilterTabList(configLazy.value)
    private var _binding: InboxFragmentBinding? = null
    var pendingResult: String? = null
    /**
     * Registered in a property initializer because the activity result API requires registration
     * before the fragment is created. The callback runs for every result code, clearing
     * pendingResult so selections are accepted again and refreshing the filter status.
     */
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            log.e(activityResult.toString())
            pendingResult = null
            inboxViewModel.refreshFilterStatus()
        }
    private val title = "Inbox Fragment"

    /**
     * Each page switch pushes that tab's filter into the filter view model, so the list follows the
     * visible tab.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            with(pagerAdapter) {
                val tab = getTab(position)

                inboxViewModel.setFilter(tab.filterType)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when this is read before onCreateView assigns
     * _binding or after onDestroyView clears it.
     */
    val binding: InboxFragmentBinding
        get() = requireNotNull(_binding)

    override val name: String get() {
        return title
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(2131623939, menu)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        setHasOptionsMenu(true)
        EventBinder.bind(navViewModel, this)
        val inboxBinding = DataBindingUtil.inflate<InboxFragmentBinding>(layoutInflater, R.layout.fragment_inbox, viewGroup, false)
        // The view binding's lifecycle owner is the view lifecycle, not the fragment.
        inboxBinding.lifecycleOwner = viewLifecycleOwner
        inboxBinding.setState(sharedViewModel)
        _binding = inboxBinding
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val pager = binding.pager
        pager.adapter = FilterPagerAdapter(pagerAdapter, requireActivity())
        // Keeping as many offscreen pages as there are tabs leaves every tab page created, so
        // switching tabs does not recreate their lists.
        pager.offscreenPageLimit = pagerAdapter.count
        // Swiping is off, so the page changes only through the tab strip or setCurrentItem calls
        // such as the one in onItemSelected.
        pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        TabLayoutMediator(binding.tabs, binding.pager, InboxTabConfigurator(this)).attach()
        // Observed with the view lifecycle owner so delivery stops with the view; a null id from
        // the holder is ignored rather than passed to onItemSelected.
        stateHolderLazy.value.messages.observe(viewLifecycleOwner, ObserverAdapter<String?> { id -> id?.let { onItemSelected(it) } })
    }

    /** Opens the details of the selected item; further selections are ignored until its screen returns. */
    private fun onItemSelected(id: String) {
        if (pendingResult == null) {
            // Set before the coroutine starts so a second tap during the fetch is dropped;
            // it is cleared when the details activity returns a result or when the fetch yields no item.
            pendingResult = id
            // Runs in the view lifecycle scope, so the fetch and every binding access inside it
            // happen only while the view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // A null item or an UnableToFetchNotificationsException clears
                    // pendingResult, so later selections are handled again.
                    val item = navViewModel.getNotification(id)
                    if (item != null) {
                        // Moves the pager to the default tab before opening details.
                        pagerAdapter.defaultTab
                            .let { default -> pagerAdapter.tabs.indexOfFirst { it.filterType == default.filterType } }
                            .let {
                                binding.pager.setCurrentItem(
                                    it,
                                    true
                                )

                                // removing filter when we change the filter tab
                                inboxViewModel.resetStatusFilter()
                            }


                        intentLauncher.launch(
                            InboxItemDetailsActivity.createIntent(requireContext(), item.getId()),
                            null
                        )
                    } else {
                        pendingResult = null
                    }
                } catch (ex: UnableToFetchNotificationsException) {
                    log.e { ex.message.orEmpty() }
                    pendingResult = null
                }
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val tab = pagerAdapter.getTab(binding.pager.currentItem)
        val navViewModel = this.navViewModel
        // A menu id that fromMenuId does not know yields null, which falls to the last branch and
        // returns false so other handlers may take the item.
        val menuState = InboxState.fromMenuId(menuItem.itemId)
        val filterType = tab.filterType
        var z = true
        if (menuState is InboxState.Filter) {
            // The filter screen receives the visible tab's filter value, so opening it from a
            // different tab passes that tab's filter instead.
            navViewModel.openNotification(
                NavigationCommand.NavigateEvent(InboxDirections.FilterMenuDirections(filterType.value))
            )
        } else if (menuState is InboxState.Settings) {
            navViewModel.openNotification(NavigationCommand.NavigateEvent(ActionOnlyNavDirections(2131297723)))
        } else {
            z = false
        }
        return z
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val navViewModel = this.navViewModel
        // This is the same id that fromMenuId maps to Filter; whether the item stays visible is
        // decided by the navigation view model.
        val menuItemFindItem = menu.findItem(2131297500)
        navViewModel.hideMenuItem(menuItemFindItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected while the fragment instance
        // survives, for example on the back stack.
        _binding = null
    }
}

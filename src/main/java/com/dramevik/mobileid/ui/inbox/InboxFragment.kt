package com.dramevik.mobileid.ui.inbox

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.inbox.InboxViewModel
import banner.BannerViewModel
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity
import inbox.filter.InboxFilterStatusViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : Fragment(R.layout.inbox_fragment
) {

    private val binding by viewBinding<InboxFragmentBinding>()

    private val viewModel by viewModel<BannerViewModel<String, Errors>>()
    private val inboxViewModel = viewModels<InboxViewModel>()

    private val navViewModel = viewModels<NavigationAwareViewModel>()

    private val log by logger()

    /**
     * Lazy because getString needs the fragment attached to a context.
     */
    private val pagerAdapter by lazy {
        InboxMenuAdapter(
            listOf(
                Tab(
                    filterType = EnabledFilters.ShowAll.title,
                    filter = EnabledFilters.ShowAll,
                    title = getString(R.string.inboxItemList_tab_show_all)
                ),
                Tab(
                    filterType = EnabledFilters.Unread.title,
                    filter = EnabledFilters.Unread,
                    title = getString(R.string.inboxItemList_tab_unread)
                )
            ),
            defaultTab = Tab(
                filterType = EnabledFilters.Unread.title,
                filter = EnabledFilters.Unread,
                title = getString(R.string.inboxItemList_tab_unread)
            ),
            fragment = this,
            itemSelectionHandler = { id ->
                if (pendingResult == null) {
                    // Set before the coroutine starts so a second tap during the fetch is dropped;
                    // it is cleared only when the details activity returns a result.
                    pendingResult = id
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            // A null item or an UnableToFetchNotificationsException leaves
                            // pendingResult set, so later selections stay ignored.
                            val item = (navViewModel.value as InboxViewModel).getNotification(id)
                            if (item != null) {
                                // Moves the pager to the default tab before opening details;
                                // indexOf relies on Tab equality, and the default Tab equals the
                                // Unread entry field by field.
                                pagerAdapter.defaultTab
                                    .let { pagerAdapter.tabs.indexOf(it) }
                                    .let {
                                        binding.vpPagerMainMenu.setCurrentItem(
                                            it,
                                            true
                                        )

                                        // removing filter when we change the filter tab
                                        (inboxViewModel.value as InboxFilterStatusViewModel).resetStatusFilter()
                                    }


                                itemDetailsLauncher.launch(
                                    InboxItemDetailsActivity.intent(requireContext(), item.id),
                                    null
                                )
                            }
                        } catch (ex: UnableToFetchNotificationsException) {
                            log.e { ex.message.orEmpty() }
                        }
                    }
                }
            },
        )

    }

    /**
     * Each page switch pushes that tab's filter into the InboxViewModel, so the list follows the
     * visible tab.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            with(pagerAdapter) {
                val tab = getTab(position)

                getInboxViewModel().setFilter(tab.filter)
            }
        }
    }

    /** Id of the item whose details are being opened; further selections are ignored meanwhile */
    private var pendingResult: String? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val itemDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code, including cancel, so selection is unblocked whenever the
            // details screen closes.
            pendingResult = null
        }

    /**
     * Fails with ClassCastException if the provided view model is not an InboxViewModel.
     */
    fun getInboxViewModel(): InboxViewModel = inboxViewModel.value as InboxViewModel

    data class Tab(
        val filterType: String,
        val filter: EnabledFilters,
        override val title: String
    ) : TabDefinition

}

/*
 * Shows a swipeable, paged inbox list for one filter type, taken from the "filterType" argument or
 * a default. onCreateView must run first: it builds the list view model from the shared filter
 * status, then the controller and the binding that onViewCreated wires to the recycler view, swipe
 * helper, load-state listeners and pull-to-refresh. onDestroyView unsubscribes the controller and
 * releases the binding.
 */
package inbox.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.NamedTarget
import app.logging.TaggedLogger
import app.tabs.TabViewModel
import app.ui.callbacks.EnterPhoneFailureHandler
import app.inbox.ui.SwipeCallback
import app.inbox.ui.SwipeDecorators
import app.wallet.filter.InboxFilterType
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import com.dortavan.eid.R
import com.dortavan.eid.databinding.SwipeListFragmentBinding
import inbox.filter.InboxFilterStatusViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class InboxItemsFragment : Fragment(), NamedTarget {
	override val name = "Inbox Items Fragment"

	internal val log by TaggedLogger("Inbox")

	/**
	 * Both constructor arguments are resolved through Koin when the fragment object is created,
	 * before any view exists.
	 */
	val analytics: InboxRequestEvent = InboxRequestEvent(get(), get())

	internal lateinit var adapter: InboxItemsController
	private val sharedViewModel: TabViewModel by sharedViewModel()
	/**
	 * Scoped to the host activity, so other fragments there see the same filter status.
	 */
	internal val itemsViewModel: InboxFilterStatusViewModel by sharedStateViewModel()

	/**
	 * Lazy because requireContext() throws until the fragment is attached; the first use is in
	 * onViewCreated.
	 */
	private val itemTouchHelper by lazy {
		ItemTouchHelper(
			SwipeCallback(
				SwipeDecorators(requireContext()),
				FilterDialogAction(this)
			)
		)
	}

	private lateinit var filterViewModel: InboxItemsViewModel
	internal var binding: SwipeListFragmentBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// A missing argument, or one that is not an InboxFilterType, falls back to the default.
		val filterType = arguments?.getSerializable("filterType") as? InboxFilterType
			?: InboxFilterType.default()

		filterViewModel = getViewModel<InboxItemsViewModel> {
			parametersOf(filterType, itemsViewModel.filterStatus.asFlow())
		}

		adapter = InboxItemsController(this, filterViewModel, itemsViewModel, sharedViewModel, analytics)

		binding = DataBindingUtil.inflate<SwipeListFragmentBinding>(inflater, R.layout.swipe_list_fragment, container, false).apply {
			setLifecycleOwner(viewLifecycleOwner)

			primaryModel = filterViewModel
			secondaryModel = itemsViewModel
		}

		return requireNotNull(binding).root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		adapter.unsubscribe()
		// Cleared so the fragment does not hold on to a destroyed view hierarchy.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(requireNotNull(binding).recyclerView) {
			layoutManager = LinearLayoutManager(requireContext())
			setAdapter(this@InboxItemsFragment.adapter.recycledViewPool)
			itemTouchHelper.attachToRecyclerView(this)
		}

		adapter.pagingAdapter.addLoadStateListener(
			LoadStateHandler(adapter, OpenItemDetailsAction(this), ShowErrorAction(this))
		)

		// Runs in the view lifecycle scope, so the collector is cancelled when the view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch(block = FilterStatusCollector(this))

		requireNotNull(binding).swipeRefresh.setOnRefreshListener(EnterPhoneFailureHandler(this))

		// A second listener on the same adapter, alongside the one added above.
		adapter.pagingAdapter.addLoadStateListener(PagingDataCallback(HideRefreshAction(this)))
	}

	/**
	 * Registered in a property initializer because activity-result callbacks must be registered
	 * before the fragment is created.
	 */
	internal val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		log.debug(it.toString())
		itemsViewModel.refreshFilterStatus()
	}

	companion object

}

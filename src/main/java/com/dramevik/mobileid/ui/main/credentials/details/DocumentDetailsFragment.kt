/*
 * Shows the details of one credential, picked by the credential id and name and by the document
 * type and jurisdiction passed as navigation arguments. onCreateView builds two view models keyed
 * by these values and joins them in a loader controller, a Compose column view and data binding.
 * onViewCreated then observes their events and state. The lateinit fields are set in onCreateView,
 * so menu callbacks and activity results depend on it having run. Menu items become
 * CredentialAction values that are handed to sharedViewModel.onAction.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import app.navigation.CredentialAction
import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import banner.BannerViewModel
import com.google.android.material.snackbar.Snackbar
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import com.dramevik.mobileid.ui.main.credentials.details.render.CredentialPageRenderer
import com.dortavan.eid.R
import com.dortavan.eid.databinding.MainScreenBinding
import app.credentials.details.CredentialDocumentController
import app.credentials.details.DetailsAdapter
import app.credentials.details.DocumentDetailsAccessibilityReader
import app.credentials.details.DocumentDetailsLoaderController
import app.credentials.details.DocumentDetailsViewModel
import app.credentials.details.DynamicColumnViewController
import app.credentials.details.dynamicColumnView
import details.IterateCredentials
import details.ShowPrivacyPrompt
import app.documents.listeners.CredentialInfo
import app.events3.ObserverAdapter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.bindNavigation as observeCommands
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import renderpage.DocumentViewModel
import renderpage.DocumentViewModel.NavigationEventHandler
import app.wallet.config.CredentialIdentifier
import settings.Settings

class DocumentDetailsFragment : Fragment(), NamedTarget {
	override val name: String = "Document Details Fragment"
	/**
	 * Assigned at the end of onCreateView, just before the root view is returned, so onViewCreated
	 * can already use it; reading it earlier throws UninitializedPropertyAccessException.
	 */
	internal lateinit var binding: MainScreenBinding

	/**
	 * Created in onCreateView instead of by delegate; both launcher callbacks and
	 * onCreateOptionsMenu read it, so they work only after onCreateView has run.
	 */
	internal lateinit var viewModel: DocumentDetailsViewModel
	private val navArgs by navArgs<DocumentDetailsFragmentArgs>()
	internal lateinit var pageAdapter: CredentialDocumentController

	/**
	 * Lazy so the navigation arguments are read on first use, when the fragment has its arguments;
	 * the one instance keys both view models and the page controller.
	 */
	internal val credentialKey by lazy {
		CredentialInfo(
			credentialId = navArgs.credentialId,
			credentialName = navArgs.credentialName,
		)
	}

	/**
	 * Built once, and its document type and jurisdiction id are then passed separately wherever
	 * the credential is identified.
	 */
	internal val jurisdictionKey by lazy {
		CredentialIdentifier.create(
			navArgs.documentType,
			navArgs.jurisdictionId,
		)
	}

	private val preenrollmentViewModel: PreEnrollmentViewModel by inject()

	internal val lazyDependency: Lazy<Settings> = inject()

	/**
	 * Takes the same three parameters as viewModel in onCreateView, so both view models describe
	 * the same credential.
	 */
	internal val sharedViewModel: DocumentViewModel by viewModel {
		parametersOf(
			credentialKey,
			jurisdictionKey.documentType,
			jurisdictionKey.jurisdictionId,
		)
	}

	internal val sessionViewModel: BannerViewModel by viewModel()

	private val contextHolder: DocumentDetailsAccessibilityReader by inject()

	private val renderer by lazy {
		CredentialPageRenderer(requireContext())
	}

	private val issuerUnenrollViewModel: IssuerUnenrollmentViewModel by activityViewModel()

	private lateinit var controller: DocumentDetailsLoaderController

	/**
	 * Holds the collector started by the latest onCreateOptionsMenu call, so a rebuilt menu can
	 * stop the one that updates the old menu item.
	 */
	private var realIdJob: Job? = null

	/**
	 * The busy-state observer attached to the latest menu, kept so it can be removed when the menu
	 * is rebuilt.
	 */
	private var busyObserver: Observer<Boolean>? = null

	/**
	 * Registered while the fragment is constructed, as the activity result API requires; any
	 * returned result, whatever its code, reloads the values.
	 */
	private val scanLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
	) { viewModel.loadValues() }

	/**
	 * Whatever result comes back, the details are refreshed; internal so other code in the module
	 * can launch it.
	 */
	internal val resultLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
	) { viewModel.refreshDetails() }

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_details, menu)
		// Only visible when adding credentials is allowed and not in single credential mode
		menu.findItem(R.id.remove_credential).isVisible =
			navArgs.allowAddCredential && !viewModel.singleCredentialMode

		val realIdItem = menu.findItem(R.id.real_id)
		// Without this cancel, each rebuild of the menu would leave another collector running
		// against a stale menu item.
		realIdJob?.cancel()
		// flowWithLifecycle collects only while the fragment is at least STARTED, and stops below
		// that state.
		realIdJob = viewModel.realIdState.flowWithLifecycle(lifecycle)
			.onEach { status -> realIdItem.isVisible = status.visible }
			.launchIn(lifecycleScope)

		menu.findItem(R.id.menu_remove).title = getString(
			R.string.menu_remove,
			credentialKey.credentialName,
		)

		// Removes the observer of the previous menu first, so busy updates enable or disable only
		// the current one.
		busyObserver?.let { sharedViewModel.busyState.removeObserver(it) }
		// Menu items added without a group id are in group 0, so while busy is true those items
		// are disabled.
		busyObserver = Observer<Boolean> { busy ->
			menu.setGroupEnabled(0, !busy)
		}.also { sharedViewModel.busyState.observe(viewLifecycleOwner, it) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		setHasOptionsMenu(true)
		viewModel = getViewModel<DocumentDetailsViewModel> {
			parametersOf(
				credentialKey,
				jurisdictionKey.documentType,
				jurisdictionKey.jurisdictionId,
			)
		}

		sharedViewModel.observeCommands(this)
		viewModel.observeCommands(this)
		sessionViewModel.observeCommands(this)

		pageAdapter = CredentialDocumentController(
			credentialBaseInfo = credentialKey,
			documentType = jurisdictionKey.documentType,
			jurisdictionId = jurisdictionKey.jurisdictionId,
			renderer = renderer,
			childFragmentManager = childFragmentManager,
		)

		// The same column controller goes to the loader controller and to the Compose view at
		// setContent, so both work on viewModel.columnItems.
		val columnController = DynamicColumnViewController(viewModel.columnItems)
		controller = DocumentDetailsLoaderController(
			documentController = pageAdapter,
			documentViewModel = sharedViewModel,
			documentDetailsViewModel = viewModel,
			dynamicColumnViewController = columnController,
		)

		// Accessibility announcements follow the details state together with the loading state
		contextHolder.onEvent(
			events = viewModel.uiStateSource,
			enabledFlow = controller.loading.asFlow()
				.stateIn(lifecycleScope, SharingStarted.Lazily, false),
			scope = lifecycleScope,
		)

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return MainScreenBinding.inflate(inflater, container, false)
			.also { binding ->
				binding.viewModel = sharedViewModel
				binding.actions = viewModel
				binding.navigationState = sessionViewModel
				binding.bannerState = controller
				// Uses the view lifecycle as owner, so bound data stops updating once the view
				// is destroyed.
				binding.lifecycleOwner = viewLifecycleOwner
				binding.composeView.setContent {
					dynamicColumnView(columnController)
				}
				this@DocumentDetailsFragment.binding = binding
			}.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		preenrollmentViewModel.observeCommands(this)
		val viewModel = sharedViewModel

		val uiCommands = NavigationEventHandler(viewModel)

		// Example: R.id.real_id gives an EnrollmentLoaderAction wrapping a handler for
		// sharedViewModel; any other id gives IdleAction.
		val commands = when (item.itemId) {
			R.id.remove_credential -> CredentialAction.PrivacyAction(uiCommands)
			R.id.real_id -> CredentialAction.EnrollmentLoaderAction(uiCommands)
			R.id.menu_remove -> CredentialAction.CredentialDetailsAction(uiCommands)
			else -> CredentialAction.IdleAction.instance
		}

		// For IdleAction it returns false, so the item is left to other menu handlers.
		return if (commands !is CredentialAction.IdleAction) {
			sharedViewModel.onAction(
				action = commands,
				credentialBaseInfo = credentialKey,
				documentType = jurisdictionKey.documentType,
				jurisdictionId = jurisdictionKey.jurisdictionId,
			)
			true
		} else false
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.previewImage.setOnClickListener(ShowPrivacyPrompt(this))

		// Each snackbar event shows the generic try-again message for LENGTH_LONG.
		viewModel.snackbarEvents.observe(
			viewLifecycleOwner,
			ObserverAdapter { _: Unit ->
				Snackbar.make(requireView(), R.string.generic_error_try_again, Snackbar.LENGTH_LONG).show()
			},
		)

		viewModel.observeState(this)

		// collectLatest re-evaluates every binding expression on each new UI state; it runs in the
		// view's scope, so it ends when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.uiStateSource.collectLatest { binding.invalidateAll() }
		}

		// Each realIdState emission invalidates the options menu, so onCreateOptionsMenu runs
		// again; this is why it replaces realIdJob and busyObserver.
		viewModel.realIdState.asLiveData().observe(viewLifecycleOwner) {
			requireActivity().invalidateOptionsMenu()
		}

		// The preview opens the privacy screen, so it shows only where the privacy filter is offered.
		viewModel.privacyFilterVisibility.asLiveData().observe(viewLifecycleOwner) { visible ->
			binding.previewImage.isVisible = visible
		}

		// Any emitted list of friendly names, empty or not, pops this screen off the back stack.
		issuerUnenrollViewModel.friendlyNamesState.observe(
			viewLifecycleOwner,
			ObserverAdapter { _: List<String> -> findNavController().popBackStack() },
		)

		with(binding) {
			// The details list lays out vertically with a fresh DetailsAdapter each time the view
			// is created.
			list.layoutManager = LinearLayoutManager(requireContext())
			list.adapter = DetailsAdapter()
		}

		with(binding) {
			nextButton.setOnClickListener(
				IterateCredentials(this@DocumentDetailsFragment),
			)
		}
	}
}

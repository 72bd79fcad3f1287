/*
 * Runs the documents screen: a Fragment that inflates a data-bound layout, binds two view models
 * into it and draws an animated Compose face from the documents state. Navigation commands from
 * the view models reach the fragment through bindNavigation. LiveData events show a loading
 * animation, open an error dialog route or start an error activity. The toolbar menu is disabled
 * while the loading flag is true. The binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import navigation.ErrorDialogNavigation
import app.analytics3.NamedTarget
import ui.view.compose.ProfileAnimatedFace
import banner.BannerViewModel
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import app.adapter.BindingAdapter as BindingListAdapter
import com.dramevik.mobileid.ui.main.credentials.EnrollmentLoaderActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.MenuSelection.IdleState
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.MenuSelection.ReadyState
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ProfileFragmentBinding
import app.documents.listeners.DocumentsViewModel
import app.events3.ObserverAdapter
import navigation.NavigationCommand
import navigation.bindNavigation
import navigation.navigate
import settings.Settings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsFragment : Fragment(), NamedTarget {

    private val screenName: String = "Documents Fragment"
    override val name: String
        get() = screenName
    /**
     * Koin's sharedViewModel scopes this to the host activity, so loadingFlagView and the events
     * are shared with other fragments of that activity.
     */
    private val viewModel: DocumentsViewModel by sharedViewModel()
    /**
     * Koin's viewModel scopes this instance to this fragment, not to the activity.
     */
    private val sharedViewModel: BannerViewModel by viewModel()
    private val dataProvider: Settings by inject()
    private val unenrollViewModel: IssuerUnenrollmentViewModel by sharedViewModel()
    private var binding: ProfileFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)
        viewModel.bindNavigation(this)
        viewModel.observeCredentialsNavigation(this)
        sharedViewModel.bindNavigation(this)
        binding = DataBindingUtil.inflate<ProfileFragmentBinding>(
            inflater,
            R.layout.profile_fragment, container, false
        ).apply {
            // Gives layout LiveData bindings the view lifecycle, so they stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            stateViewModel = this@DocumentsFragment.viewModel
            viewModel = sharedViewModel
            composeView.setContent {
                ProfileAnimatedFace(this@DocumentsFragment.viewModel.uiState)
            }
        }
        return requireNotNull(binding).root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.credential_toolbar_actions, menu)
        // Observed on the view lifecycle, so the observer is removed with the view; with two items
        // and a true flag, both items are disabled.
        viewModel.loadingFlagView.observe(viewLifecycleOwner) {
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = !it
            }
        }
    }

    /**
     * Only the enroll item maps to IdleState; any other item maps to ReadyState and returns false,
     * leaving it to other handlers. For enroll, the flag goes true, the command is sent, then the
     * flag returns to false, all within this call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_enroll_document -> IdleState
            else -> ReadyState
        }.also {
            if (it is ReadyState) return false
            viewModel.loadingFlagView.value = true
            if (it is IdleState) {
                viewModel.sendEvent(NavigationCommand.NavigateActivity(EnrollmentLoaderActivity::class.java))
            }
            viewModel.loadingFlagView.value = false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emission of friendlyNamesState navigates to the default error dialog directions,
        // whatever its value.
        unenrollViewModel.friendlyNamesState.observe(viewLifecycleOwner, ObserverAdapter {
            navigate(NavigationCommand.NavigateEvent(ErrorDialogNavigation.defaultDirections))
        })
        viewModel.loadingEvents.observe(viewLifecycleOwner, ObserverAdapter {
            requireNotNull(binding).sealAnimation.show()
        })
        viewModel.errorEvents.observe(viewLifecycleOwner, ObserverAdapter {
            ErrorInfoActivity.start(
                requireContext(),
                0,
                getString(R.string.unenroll_failure_title),
                getString(R.string.unenroll_failure_message, dataProvider.displayName())
            )
        })

        requireNotNull(binding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Items are typed as Any and each row uses document_item_layout.
            adapter = BindingListAdapter<Any>(R.layout.document_item_layout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references; any later requireNotNull(binding) would
        // throw.
        binding = null
    }
}

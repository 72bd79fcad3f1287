/*
 * Shows a credential's privacy details. The fragment reads the credential id and name from its
 * arguments and builds a view model from them and from the selection flow of a view model shared
 * with the activity. It then binds that view model, a loader controller and a column controller
 * into a data-binding layout with two Compose areas. The binding is held only between onCreateView
 * and onDestroyView, so onViewCreated, which wires the error observer and the list, relies on that
 * window.
 */
package privacy2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.NamedTarget
import app.credentials.details.DetailsAdapter
import app.credentials.details.DynamicColumnViewController
import app.credentials.details.dynamicColumnView
import app.documents.listeners.CredentialInfo
import app.events3.ObserverAdapter
import navigation.EventBinder
import settings.Settings
import app.utils.emptyString
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import com.dortavan.eid.databinding.AgeProfileBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import privacy.selection.PrivacySelectionViewModel
import ui.view.compose.ProfileAnimatedFace

class PrivacyInformationFragment : Fragment(), NamedTarget {

  lateinit var viewModel: PrivacyInformationViewModel

  private var _binding: AgeProfileBinding? = null

  /**
   * Declared through sharedViewModel, so it is scoped to the host activity; it is a Lazy and is
   * read through value when this fragment's view model is built.
   */
  private val selectionViewModel = sharedViewModel<PrivacySelectionViewModel>()

  override val name: String = "Privacy Information Fragment"

  private val deviceInfo: Settings by inject()

  companion object {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val arguments = getArguments()
    // Missing arguments do not stop creation: an absent id or name falls back to
    // String.emptyString() and the credential is still built.
    val credentialId = arguments?.getString("credentialId") ?: String.emptyString()
    val credentialName = arguments?.getString("credentialName") ?: String.emptyString()
    val credential = CredentialInfo(credentialId, credentialName)
    // The view model is built with the shared selection state and the credential it describes
    viewModel = getViewModel(parameters = {
      parametersOf(selectionViewModel.value.selection.asFlow(), credential)
    })
    EventBinder.bind(viewModel, this)
    // One controller instance goes both to the loader controller and to the bottom Compose column,
    // so both work on the same object.
    val dynamicColumnViewController = DynamicColumnViewController(viewModel.configuration)
    val privacyInformationLoaderController =
      PrivacyInformationLoaderController(viewModel, dynamicColumnViewController)
    val ageProfileBinding =
      DataBindingUtil.inflate<AgeProfileBinding>(inflater, R.layout.fragment_age_profile, container, false)
    // With the view's lifecycle owner set, LiveData expressions in the layout follow the view
    // rather than the longer-lived fragment.
    ageProfileBinding.setLifecycleOwner(getViewLifecycleOwner())
    ageProfileBinding.setContentState(viewModel)
    ageProfileBinding.setProfileState(privacyInformationLoaderController)
    ageProfileBinding.topCompose.setContent {
      ProfileAnimatedFace(viewModel.viewStateHolder)
    }
    ageProfileBinding.bottomCompose.setContent {
      dynamicColumnView(dynamicColumnViewController)
    }
    _binding = ageProfileBinding
    return ageProfileBinding.getRoot()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference lets the view hierarchy be released while the fragment instance stays
    // alive.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Open the error screen whenever the view model reports a failure
    viewModel.errorEvent.observe(this.getViewLifecycleOwner(), ObserverAdapter { unit ->
      val identifier =
        deviceInfo.getIdentifier()
      // The observed value is ignored; the second text has the identifier from Settings formatted
      // into it.
      ErrorInfoActivity.start(
        this.requireContext(),
        0,
        this.getResources().getString(2131952340),
        this.getResources().getString(
          2131952341,
          identifier,
        ),
      )
    })
    val binding = _binding
    // A null binding here means onCreateView did not store a layout, and the check turns that into
    // an IllegalArgumentException.
    if (binding == null) {
      throw IllegalArgumentException("Required value was null.")
    }
    val recyclerView =
      binding.recyclerList
    recyclerView.setLayoutManager(LinearLayoutManager(this.requireContext()))
    // Each new view gets its own DetailsAdapter.
    recyclerView.setAdapter(DetailsAdapter())
  }
}

/*
 * Builds a tabbed privacy-attributes screen for one credential, whose identity and document type
 * come from the navigation arguments. onCreateView resolves a tab configurator and two view models
 * through Koin, passing them the credential info and the lazily built document identifier, then
 * inflates the data-bound layout. onViewCreated then wires the pager, the tabs and the
 * filter-visibility flow, so all lateinit fields must be assigned before it runs. The binding
 * lives only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.documents.listeners.CredentialInfo
import app.analytics3.NamedTarget
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import app.wallet.config.CredentialIdentifier
import com.google.android.material.tabs.TabLayoutMediator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.PrivacyTabsBinding
import cards.CardItemModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.observeNavigation
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import privacy.selection.PrivacySelectionViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PrivacyAttributesFragment : Fragment(), NamedTarget {

    private lateinit var attributesViewModel: PrivacyAttributesViewModel

    private lateinit var sharedViewModel: PrivacySelectionViewModel

    private lateinit var tabController: PrivacyTabConfigurator

    private var _binding: PrivacyTabsBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    internal val binding: PrivacyTabsBinding
        get() = requireNotNull(_binding)

    /**
     * Lazy, so the navigation arguments are read only on first use, inside onCreateView, once the
     * fragment's arguments are attached.
     */
    private val documentInfo by lazy {
        CredentialIdentifier.create(
            navArgs.documentType, navArgs.jurisdictionId
        )
    }

    private val navArgs: PrivacyAttributesFragmentArgs by navArgs()

    override val name: String = "Privacy Attributes Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val credentialInfo = CredentialInfo(navArgs.credentialId,navArgs.credentialName)

        tabController = get<PrivacyTabConfigurator> { parametersOf(requireActivity(), credentialInfo) }
        // Requested with getSharedViewModel rather than getViewModel, so this model is shared with
        // other screens, unlike attributesViewModel, which is scoped to this fragment.
        sharedViewModel =
            getSharedViewModel<PrivacySelectionViewModel> { parametersOf(credentialInfo, documentInfo) }
        attributesViewModel =
            getViewModel<PrivacyAttributesViewModel> { parametersOf(credentialInfo, documentInfo) }
        observeNavigation(attributesViewModel, this)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate<PrivacyTabsBinding>(inflater, R.layout.privacy_tabs, container, false).apply {
            // Uses the view lifecycle, not the fragment's, so bound observers stop when the view
            // is destroyed even if the fragment instance is kept.
            lifecycleOwner = viewLifecycleOwner
            privacy=attributesViewModel
            viewModel= sharedViewModel
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means the binding getter throws for any access after the view
        // is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (navArgs.privacyDirectNavigation) {
            // Opened directly: preselect the full information context
            val privacyContext = PrivacyContextType.FULL_INFORMATION
            val privacyConfig =
                sharedViewModel.localizedPrivacyConfigurationProvider.getPrivacyConfig(privacyContext.value)
            // Runs before the pager is built, so the selection is already recorded when the tabs
            // first appear.
            sharedViewModel.onSelected(
                CardItemModel(privacyContext.value, privacyConfig.title, privacyConfig.description, true)
            )
        }

        val tabConfig = tabController
        val viewPager = binding.pager
        val tabLayout = binding.tabLayout

        // Restores the tab held in the shared model; with no stored value, for example on first
        // open, it falls back to 0, the first tab.
        val locationIndex = sharedViewModel.selectedIndex.value ?: 0

        viewPager.adapter = PrivacyPagerAdapter(tabConfig.privacyViews, tabConfig.fragmentActivity)
        // Passing false jumps to the restored page without a scroll animation.
        viewPager.setCurrentItem(locationIndex, false)

        // attach() builds the tabs from the pager's adapter, so the adapter must be set first, as
        // it is two lines above.
        TabLayoutMediator(tabLayout, viewPager, tabConfig::configureTab).attach()
        // Collected in the view's lifecycleScope, so collection stops when this view is
        // destroyed.
        attributesViewModel.privacyFilterVisible.onEach { displayModuleSettings(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Shows the toolbar's privacy filter item while the filter is offered: the compiled `setupMenu` lambda's body. */
    private suspend fun displayModuleSettings(isMenuVisible: Boolean) {
        suspendCoroutineUninterceptedOrReturn { `PrivacyAttributesFragment$setupMenu$1`(this, null).invoke(isMenuVisible, it) }
    }
}

/*
 * Registers the ShareID beans in a Koin module supplied by the caller: one single
 * ShareIdDialogPrefs and eight view models, each built by its own definition. The block only adds
 * declarations. Nothing is constructed until Koin resolves a type.
 */
package app.di2

import shareid.ActionButtonsViewModel
import com.dramevik.mobileid.shareid.iso.ui.engagement.EngagementViewModel
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import app.consent.IsoSuccessViewModel
import iso.ui.IsoSessionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.transfer.IsoTransferViewModel as ReRepository
import app.attributes.AttributesResponseViewModel as ShareFlowViewModel
import share.ShareIdDialogPrefs

/**
 * Declarations of the share module.
 */
object ShareModuleBlock : (Module) -> Unit {
    /**
     * Adds the ShareID dependencies.
     */
    override fun invoke(module: Module) {
        with(module) {
            // A single keeps one instance for the container's lifetime.
            single<ShareIdDialogPrefs>(definition = ShareRepositoryFactory)
            // Definitions written with parentheses create a new definition value each time this
            // block runs.
            viewModel<IsoSessionViewModel>(definition = ShareKeyFactory())
            viewModel<ShareIdViewModel>(definition = ShareIdFactory)
            viewModel<ActionButtonsViewModel>(definition = TokenHolderFactory())
            viewModel<ShareFlowViewModel>(definition = ShareFlowViewModelDefinition)
            viewModel<EngagementViewModel>(definition = EngagementViewModelFactory())
            viewModel<IsoRequestViewModel>(definition = IsoRequestFactory)
            // ReRepository and ShareFlowViewModel are import aliases for IsoTransferViewModel and
            // AttributesResponseViewModel.
            viewModel<ReRepository>(definition = ReRepositoryDefinition)
            viewModel<IsoSuccessViewModel>(definition = ConsentRequestFactory)
        }
    }

}

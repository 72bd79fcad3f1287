package app.di2

import com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingViewModel
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import dalviria.updatepin.VerifyPinViewModel
import inbox.filter.InboxFilterStatusViewModel
import inbox.items.InboxItemsViewModel
import main.ConfigurationViewModel
import missing.document.compose.MissingRequiredDocumentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import shareid.informationdialog.ShareIdViewModel

/**
 * The screens' view models that the other modules leave out: inbox, PIN check, missing documents,
 * pending enrollment, configuration and the ShareID information dialog.
 */
object ScreenModules {
    fun module(): Module = module {
        viewModel<InboxFilterStatusViewModel>(definition = InboxDefinition)
        viewModel<InboxItemsViewModel>(definition = InboxDefinition2)
        viewModel<InboxItemDetailsViewModel>(definition = InboxDetailsFactory)
        viewModel<VerifyPinViewModel>(definition = errorScreenDefinition)
        viewModel<MissingRequiredDocumentViewModel>(definition = MissingDocumentsViewModelFactory)
        viewModel<EnrollmentPendingViewModel>(definition = PendingCredentialsDefinition)
        viewModel<ConfigurationViewModel>(definition = ContextStoreFactory)
        viewModel<ShareIdViewModel>(definition = ShareViewModelFactory)
    }
}

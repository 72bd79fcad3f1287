package details

import android.view.View
import app.navigation.CredentialAction
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsFragment
import renderpage.DocumentViewModel.NavigationEventHandler

/**
 * The document preview's click: runs the credential's privacy action, which opens the privacy
 * screen for this credential, through the shared document view model.
 */
class ShowPrivacyPrompt(private val fragment: DocumentDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.sharedViewModel
        viewModel.onAction(
            CredentialAction.PrivacyAction(NavigationEventHandler(viewModel)),
            fragment.credentialKey,
            fragment.jurisdictionKey.documentType,
            fragment.jurisdictionKey.jurisdictionId,
        )
    }
}

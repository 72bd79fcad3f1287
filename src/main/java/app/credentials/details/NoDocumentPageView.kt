package app.credentials.details

import androidx.fragment.app.FragmentManager
import app.documents.listeners.CredentialInfo
import androidx.core.os.bundleOf
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.main.credentials.details.render.NoRenderDocumentDetailsFragment

/** Holds the document locale and the screen fragment manager. */
class NoDocumentPageView(
    val documentLocale: CredentialInfo,
    val fragmentManager: FragmentManager
) {
    /** Shows the credential's no-render details screen in the main screen's container. */
    fun setView() {
        val fragment = NoRenderDocumentDetailsFragment()
        fragment.arguments = bundleOf("credentialId" to documentLocale.credentialId)
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}

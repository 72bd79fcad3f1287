package app.credentials.details

import androidx.fragment.app.FragmentManager as J_2
import app.documents.listeners.CredentialInfo

/** Holds the document locale and the screen fragment manager. */
class NoDocumentPageView(
    val documentLocale: CredentialInfo,
    val fragmentManager: J_2
)

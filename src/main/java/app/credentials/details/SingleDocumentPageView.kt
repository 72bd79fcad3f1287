package app.credentials.details

import app.documents.listeners.CredentialInfo
import app.lifecycle3.LoaderLiveData
import com.dramevik.mobileid.ui.main.credentials.details.render.CredentialPageRenderer
import com.dramevik.mobileid.ui.main.credentials.details.render.PageAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SingleDocumentPageView(
    loader: LoaderLiveData,
    credentialInfo: CredentialInfo,
    documentTitle: String,
    documentSubtitle: String,
    renderer: CredentialPageRenderer
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest; work started here
     * runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Built on first access, so the page launcher and adapter exist only once a caller asks for
     * the renderer.
     */
    val lazyRenderer by lazy {
        PageAdapter(
            DocumentPageLauncher(
                this,
                loader,
                renderer,
                credentialInfo,
                documentTitle,
                documentSubtitle
            )
        )
    }
}

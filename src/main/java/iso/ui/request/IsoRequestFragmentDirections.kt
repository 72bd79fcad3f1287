package iso.ui.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R

/** Where the ISO session goes from the engagement screen once its session has finished. */
class IsoRequestFragmentDirections private constructor() {
    /** The request screen for the shared document. */
    data class ToRequest(
        val documentType: String,
        val jurisdictionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.toIsoRequestFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("documentType", documentType)
                putString("jurisdictionId", jurisdictionId)
            }
    }

    /** The summary shown instead when a scan of the session failed. */
    class ToSummary : NavDirections {
        override val actionId: Int = R.id.toSummary

        override val arguments: Bundle
            get() = Bundle()
    }
}

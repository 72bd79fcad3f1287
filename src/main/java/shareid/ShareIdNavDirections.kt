package shareid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class ShareIdNavDirections {
    /**
     * Navigates to the share ID flow with the credential's id and name
     */
    data class ToShareIdFlow(
        val credentialId: String,
        val credentialName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_share_id_flow

        /**
         * A new Bundle is built on each access; keys must match the argument names the destination
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("credentialId", credentialId)
                putString("credentialName", credentialName)
            }
    }

    companion object
}

package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R

/** The remove-ID progress screen's actions, in the Safe-Args form of RemoveIdProgressFragmentArgs. */
class RemoveIdProgressFragmentDirections private constructor() {

    private data class ActionRemoveIdProgressToSuccess(val message: String) : NavDirections {
        override val actionId: Int = R.id.action_removeIdProgress_to_success

        override val arguments: Bundle
            get() = Bundle().apply { putString("message", message) }
    }

    companion object {
        fun actionRemoveIdProgressToSuccess(message: String): NavDirections =
            ActionRemoveIdProgressToSuccess(message)

        fun actionRemoveIdProgressToConnectivityIssue(): NavDirections =
            ActionOnlyNavDirections(R.id.action_removeIdProgress_to_connectivityIssue)
    }
}

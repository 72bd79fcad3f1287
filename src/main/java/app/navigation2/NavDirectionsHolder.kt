package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

class NavDirectionsHolder {

    companion object DirectionsFactory {

        fun defaultDirections(): NavDirections {
            return ErrorDialogNavigation.getDefaultDirections()
        }

        fun errorDialogDirections(tag: String, type: ErrorDialogType): NavDirections =
            ErrorDialogNavigation.ErrorDialogDirections(tag, type)
    }

    data class ToTalveRioSettings(
        val credentialId: String,
        val documentType: String,
        val jurisdictionId: String
    ) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putString("credentialId", this@ToTalveRioSettings.credentialId)
            putString("documentType", this@ToTalveRioSettings.documentType)
            putString("jurisdictionId", this@ToTalveRioSettings.jurisdictionId)
        }

        override fun getActionId(): Int = 2131297652
    }

    data class ToDordeVik(val credentialId: String) : NavDirections {
        override fun getActionId(): Int = 2131297670
        override fun getArguments(): Bundle = Bundle().apply {
            putString("credentialId", credentialId)
        }
    }

    data class ToJaldaLor(val credentialId: String) : NavDirections {
        override fun getActionId(): Int = 2131297693
        override fun getArguments(): Bundle = Bundle().apply {
            putString("credentialId", credentialId)
        }
    }

    data class ToRemoveId(val credentialId: String) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putString("credentialId", credentialId)
        }

        override fun getActionId(): Int = 2131297712
    }
}

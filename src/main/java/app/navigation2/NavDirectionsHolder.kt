package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

class NavDirectionsHolder {

    companion object DirectionsFactory {

        fun defaultDirections(): NavDirections {
            return ErrorDialogNavigation.defaultDirections
        }

        fun errorDialogDirections(tag: String, type: ErrorDialogType): NavDirections =
            ErrorDialogNavigation.Directions(tag, type)
    }

    data class ToTalveRioSettings(
        val credentialId: String,
        val documentType: String,
        val jurisdictionId: String
    ) : NavDirections {
        override val arguments: Bundle get() = Bundle().apply {
            putString("credentialId", this@ToTalveRioSettings.credentialId)
            putString("documentType", this@ToTalveRioSettings.documentType)
            putString("jurisdictionId", this@ToTalveRioSettings.jurisdictionId)
        }

        override val actionId: Int get() = 2131297652
    }

    data class ToDordeVik(val credentialId: String) : NavDirections {
        override val actionId: Int get() = 2131297670
        override val arguments: Bundle get() = Bundle().apply {
            putString("credentialId", credentialId)
        }
    }

    data class ToJaldaLor(val credentialId: String) : NavDirections {
        override val actionId: Int get() = 2131297693
        override val arguments: Bundle get() = Bundle().apply {
            putString("credentialId", credentialId)
        }
    }

    data class ToRemoveId(val credentialId: String) : NavDirections {
        override val arguments: Bundle get() = Bundle().apply {
            putString("credentialId", credentialId)
        }

        override val actionId: Int get() = 2131297712
    }
}

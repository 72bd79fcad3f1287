package features


/** The features the screens ask AppFeatures about, each known by its configuration key. */
sealed class AppFeatureFlags(override val key: String) : config.Feature {
    object DocumentsFeature : AppFeatureFlags("documents")
    object DordeVik : AppFeatureFlags("dordeVik")
    object PrivacyFeatureFlag : AppFeatureFlags("privacyFilter")
    object RealIdAllowed : AppFeatureFlags("realIdAllowed")
    object RealIdCheck : AppFeatureFlags("realIdCheck")
    object ShowsExpiration : AppFeatureFlags("showsExpiration")
    object SignOut : AppFeatureFlags("signOut")
    object SwitchAccount : AppFeatureFlags("switchAccount")

    enum class Feature(override val key: String) : config.Feature {
        ACCESSIBILITY("accessibility"),
        DOCUMENT_PREVIEW("documentPreview"),
    }

    enum class RealId(override val key: String) : config.Feature {
        REAL_ID("realId"),
    }

    enum class GENERIC(override val key: String) : config.Feature {
        topMiviNixEnabled("topMiviNixEnabled"),
    }
}

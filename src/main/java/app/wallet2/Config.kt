package app.wallet2

import sdk.SdkFeature

// SDK specific configuration
class Config private constructor(
    // Identifier
    internal val identifier: String,

    // Label
    internal val label: String,

    // Features configuration
    internal val features: Set<SdkFeature>
) {

    /** The configuration server's base URL: the identifier the builder was given. */
    internal val apiUrl: String get() = identifier

    /**
     * Builder for [app.wallet2.Config]
     */
    class Builder(
        internal var builderFeatures: Set<SdkFeature> = emptySet()
    ) {

        /**
         * Stays null until set, so an unset identifier can be told apart from an empty string.
         */
        internal var builderIdentifier: String? = null

        internal var builderLabel: String? = null

        /**
         * Starts false; no shown code in this builder ever sets it.
         */
        private var locked = false

    }
}

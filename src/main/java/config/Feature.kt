package config

/** A feature that the remote configuration switches on by its key (listed in its features' enabledKeys). */
interface Feature {
    val key: String

    /** The features that the app itself checks. */
    enum class Known : Feature {
        PAYMENT_TRIAL;

        override val key: String get() = name
    }
}

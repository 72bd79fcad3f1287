package app.wallet

/**
 * The forms in which a credential's data can be read.
 */
enum class DataGroup {
    SIGNED_TREE,
    SIMPLE
}

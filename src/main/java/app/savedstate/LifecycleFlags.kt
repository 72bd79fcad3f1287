package app.savedstate

/**
 * Whether its owner is between start and stop, as a LifecycleFlagObserver keeps it.
 */
class LifecycleFlags {
    @JvmField
    var active: Boolean = false
}

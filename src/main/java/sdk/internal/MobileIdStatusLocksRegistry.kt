package sdk.internal

import storage.KeyValueStore

class MobileIdStatusLocksRegistry(
    val lockStore: KeyValueStore,
) {
    private val log by LoggerProvider.getLogger()

    val lockedReasons: Set<LockReason>
        get() = LockReason.values()
            .filter { lockStore.contains(it.lockKey) }
            .toSet()

    private val LockReason.lockKey: String
        get() = lockReasonKey(this)

    companion object {
        /** The key under which the lock store keeps a set reason (UpdateCoordinator clears it). */
        fun lockReasonKey(reason: LockReason): String = "sdk_lock_reason_$reason"
    }
}

package sdk.internal

import storage.KeyValueStore

class MobileIdStatusLocksRegistry(
    private val lockStore: KeyValueStore,
) {
    private val log by LoggerProvider.getLogger()

    val lockedReasons: Set<LockReason>
        get() = LockReason.values()
            .filter { lockStore.contains(it.lockKey) }
            .toSet()

    private val LockReason.lockKey: String
        get() = "sdk_lock_reason_$this"
}

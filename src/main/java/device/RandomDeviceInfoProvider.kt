/*
 * Supplies a device ID that is a random UUID, created once and kept in the "device_info" cache.
 * Platform, OS version and model come from the shared constants and Build. After resetDeviceId
 * clears the stored ID, the next id() call creates and stores a new one.
 */
package device

import android.os.Build
import cache.CacheFactory
import app.log.TopicLogger
import java.util.UUID

/**
 * Random device info provider
 *
 * @param cacheFactory is used to store random device ID
 */
class RandomDeviceInfoProvider(cacheFactory: CacheFactory) : DeviceInfoProvider {

    private val log by TopicLogger()
    private val storage = cacheFactory.findCache("device_info")

    /**
     * The companion-wide lock makes the check-then-create step atomic, so concurrent first calls
     * store and return one ID.
     */
    override fun id(): UUID = synchronized(lock) {
        if (storage.contains(DEVICE_ID_KEY))
            UUID.fromString(storage.get(DEVICE_ID_KEY))
        else UUID.randomUUID().also { id ->
            storage.put(DEVICE_ID_KEY, id.toString())
        }
    }.also { id ->
        log.d { "getDeviceId from secure preferences: id: $id" }
    }

    override fun apiVersion() = osVersion()

    override fun platform() = DeviceInfoProvider.PLATFORM

    override fun osVersion() = DeviceInfoProvider.osVersion

    /**
     * Falls back to an empty string when Build.MODEL is null.
     */
    override fun model() = Build.MODEL ?: ""

    override fun resetDeviceId() {
        storage.remove(DEVICE_ID_KEY)
    }

    private companion object {
        val lock = Any()
        @Deprecated("User \"device-id\" instead")
        const val DEVICE_ID_KEY = "device_id"
    }
}

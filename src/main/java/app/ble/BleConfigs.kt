/*
 * Holds BLE transport options. Scan filters and settings live in fields, and every other option is
 * stored by the nested builder in configMap under a string key. Each typed getter reads its option
 * back and falls back to a default when the key is absent. The builder changes one BleConfigs
 * instance that it creates up front.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import app.presentment.BleUuids
import app.status.ConnectionMode
import java.util.UUID

class BleConfigs {
    @JvmField
    var scanFilters: ArrayList<ScanFilter> = arrayListOf()
    @JvmField
    var scanSettings: ScanSettings? = null

    /**
     * Values are stored untyped, and each getter casts with as?, so a value of the wrong type
     * reads as absent instead of throwing.
     */
    @JvmField
    val configMap: HashMap<String, Any?> = HashMap()



    fun getServiceUuid(): UUID {
        // A null stored by setServiceUuid(null) also fails the cast, so this returns the default
        // UUID.
        return configMap["ble_servieuuid_key"] as? UUID? ?: BleUuids.DEFAULT_SERVICE_UUID
    }

    fun getConnection(type: String): ConnectionMode? {
        return configMap["connection_{$type}_mapkey"] as? ConnectionMode
    }

    fun getMaxMtu(): Int? {
        return configMap["ble_maxmtu_key"] as? Int?
    }

    fun isL2capEnabled(): Boolean {
        return configMap["ble_l2cap_key"] as? Boolean ?: false
    }

    fun isL2capSecure(): Boolean {
            return configMap["is_l2cap_secure_key"] as? Boolean ?: false
    }

    fun getLeTransportMode(): Int {
        // Falls back to 2, the value of BluetoothDevice.TRANSPORT_LE, which is also the default
        // that setLeTransport uses.
        return  configMap["le_transport_mode_key"] as? Int ?: 2

    }

    fun isClearCacheFlag(): Boolean {
        return configMap["ble_clear_cache_flag_key"] as? Boolean ?: false
    }


    class BleConfigsBuilder {
        @JvmField
        val config = BleConfigs()

        fun addScanFilter(scanFilter: ScanFilter): BleConfigsBuilder {
            config.scanFilters.add(scanFilter)
            return this
        }

        fun allowMacAddressConnect(): BleConfigsBuilder {
            config.configMap["ble_allow_mac_address_connect_key"] = true
            return this
        }

        fun setAdvertiseSettings(advertiseSettings: AdvertiseSettings): BleConfigsBuilder {
            // The advertise settings are accepted but not kept in the configs.
            return this
        }

        /**
         * Calling with no argument stores 0, so getMaxMtu then returns 0 instead of null.
         */
        fun setMaxMtu(maxMtu: Int = 0): BleConfigsBuilder {
            config.configMap["ble_maxmtu_key"] = maxMtu
            return this
        }

        fun setLeTransport(leTransport: Int = BluetoothDevice.TRANSPORT_LE): BleConfigsBuilder {
            config.configMap["le_transport_mode_key"] = leTransport
            return this
        }

        fun setAutoConnect(autoConnect: Boolean = false): BleConfigsBuilder {
            config.configMap["le_auto_connect_key"] = autoConnect
            return this
        }

        fun enableL2cap(): BleConfigsBuilder {
            config.configMap["ble_l2cap_key"] = true
            // Turning L2CAP on also sets the secure flag to false, so isL2capSecure reads false
            // after this call.
            config.configMap["is_l2cap_secure_key"] = false
            return this
        }

        fun enableClearCache(): BleConfigsBuilder {
            config.configMap["ble_clear_cache_flag_key"] = true
            return this
        }

        fun setServiceUuid(uuid: UUID?): BleConfigsBuilder {
            config.configMap["ble_servieuuid_key"] = uuid
            return this
        }


        fun build(): BleConfigs {
            // Returns the builder's own instance rather than a copy, so builder calls made after
            // build still change the returned configs.
            return config
        }

    }
}

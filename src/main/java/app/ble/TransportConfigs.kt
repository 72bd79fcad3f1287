/*
 * Gathers the configs and timeouts for each transport. The builder adds the transport's
 * ConnectionMode to transports and stores its config object. When nothing was set, the getters
 * supply defaults: a new BleConfigs, a StepContext with a preset length and timeout, and fixed
 * timeout values read from configMap.
 */
package app.ble

import app.presentment.NanConfigs
import app.presentment.StepContext
import app.status.ConnectionMode

/**
 * Configs of the transports (BLE, NFC, Wi-Fi Aware) and their timeouts.
 */
class TransportConfigs {

    @JvmField
    var bleConfigs: BleConfigs? = null
    @JvmField
    var nfcConfigs: StepContext? = null
    @JvmField
    var nanConfigs: NanConfigs? = null

    @JvmField
    val transports = LinkedHashSet<ConnectionMode>()

    @JvmField
    val configMap = HashMap<String, Any>()

    fun getBleConfigs(): BleConfigs {
        // The fallback is built again on each call and never stored, so changes made to it are not
        // kept.
        return bleConfigs ?: BleConfigs.BleConfigsBuilder().build()
    }

    fun getConnectTimeout(): Long {
        return  configMap["connect_timeout_mapkey"] as? Long ?: 20000L
    }

    fun getResponseTimeout(): Long {
        return  configMap["response_timeout_key"] as? Long ?:  80000L
    }

    fun getNfcConfigs(): StepContext {
        return nfcConfigs ?: StepContext().apply {
            maxDataLength = 257
            timeoutMillis = 1500L
        }
    }

    fun setNanServiceName(nanServiceName: String = "vsdk-nan-service"): NanConfigs {
        // When nanConfigs is null, the new object is returned without being assigned to it, so
        // each such call gives a separate instance; otherwise the serviceName of the stored
        // instance is overwritten.
        val config = nanConfigs ?: NanConfigs().apply {
            serviceName = "vsdk-nan-service"
            mode = 1
        }
        config.serviceName = nanServiceName
        return config
    }

    class TransportConfigsBuilder {
        @JvmField
        val config = TransportConfigs()

        fun addBleCentral(bleConfigs: BleConfigs): TransportConfigsBuilder {
            config.transports.add(ConnectionMode.MDOC_BLE_CENTRAL)
            config.bleConfigs = bleConfigs
            return this
        }

        fun addBlePeripheral(bleConfigs: BleConfigs): TransportConfigsBuilder {
            config.transports.add(ConnectionMode.MDOC_BLE_PERIPHERAL)
            // Central and peripheral share the bleConfigs field, so adding both keeps only the
            // configs passed last, while transports holds both modes.
            config.bleConfigs = bleConfigs
            return this
        }

        fun withNfcConfigs(nfcConfigs: StepContext): TransportConfigsBuilder {
            config.transports.add(ConnectionMode.NFC)
            config.nfcConfigs = nfcConfigs
            return this
        }

        fun withNanConfigs(nanConfigs: NanConfigs): TransportConfigsBuilder {
            config.transports.add(ConnectionMode.WIFIAWARE)
            config.nanConfigs = nanConfigs
            return this
        }

        fun setConnectTimeout(timeout: Long): TransportConfigsBuilder {
            config.configMap["connect_timeout_mapkey"] = timeout
            return this
        }

        fun setResponseTimeout(timeout: Long): TransportConfigsBuilder {
            config.configMap["response_timeout_key"] = timeout
            return this
        }

        fun build(): TransportConfigs {
            return config
        }

    }
}

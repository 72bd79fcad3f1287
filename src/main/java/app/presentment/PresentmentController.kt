/*
 * Sets up BLE transports for a presentment session, starts a connection manager and reports its
 * status back to a SessionHandler. start() reads the peer's BLE handover record and merges it with
 * default or request-supplied BLE settings into central and peripheral configs. It then replaces
 * any manager held in IsoTransfer.activeConnection, builds one transport per configured role and
 * starts the new manager. The inner TransferListener is that manager's connection listener: its
 * connect() begins the request transfer on the active connection, and its status and message
 * callbacks reach the handler through OnUiThread. Failures become numeric codes passed to the
 * listener or to the transfer context.
 */
package app.presentment

import android.content.Context
import app.ble.BleConfigs
import app.ble.ConnectionState
import app.ble.TransportConfigs
import app.callback.SessionHandler
import app.engagement.model.SessionState
import app.readerauth.DeviceRequest
import app.session3.SessionSettings
import app.status.ConnectionInfo
import app.status.MessageType
import app.status.PeerInfo
import app.status.ConnectionMode as TransportType
import presentment.SessionListener as SessionCallback

class PresentmentController(
    val context: Context?,
    val readerEntity: BytesHolder,
    val handler: SessionHandler,
) {
    /**
     * Passed as the first argument of every EngagementLog entry written by onStatus.
     */
    val docType = "ISO18013-Presentment"
    /**
     * The context parameter shadows the constructor's context field, so the listener and the
     * manager both use the one passed here.
     */
    fun start(
        context: Context?,
        deviceEngagement: DeviceEngagement,
        request: SessionSettings
    ) {
        // The first BLE handover record supplies the peer's UUIDs and address
        val retrievalOptions =
            deviceEngagement.deviceRetrievalMethods?.firstOrNull { it.retrievalOptions is HandoverRecord.BleRecord }
                ?.retrievalOptions as HandoverRecord.BleRecord?

        // Default transports, used when the request brings none of its own
        val transportConfigsBuilder = TransportConfigs.TransportConfigsBuilder()
        val builder = BleConfigs.BleConfigsBuilder()
        builder.enableClearCache()
        builder.allowMacAddressConnect()
        val centralConfigsBuilder = transportConfigsBuilder.addBleCentral(builder.config)
        val peripheralBuilder = BleConfigs.BleConfigsBuilder()
        peripheralBuilder.enableClearCache()
        // If request.certificate is non-null, it replaces this whole default set, so every flag,
        // MTU and transport mode read below then comes from the request.
        var defaultTransports = centralConfigsBuilder.addBlePeripheral(peripheralBuilder.config).config
        val availableTransports = request.certificate
        if (availableTransports != null) defaultTransports = availableTransports

        val newTransportBuilder = TransportConfigs.TransportConfigsBuilder()
        // Only SessionStart and SessionEnd observers add a config: each SessionStart adds a
        // central and each SessionEnd adds a peripheral. With neither present, newTransportBuilder
        // gets no BLE config.
        request.observers.forEach { observer ->
            when (observer) {
                is SessionState.SessionStart -> {
                    val bleBuilder = BleConfigs.BleConfigsBuilder()
                    if (defaultTransports.getBleConfigs().isClearCacheFlag()) {
                        bleBuilder.enableClearCache()
                    }
                    // Comparing with true makes a missing or null flag count as not allowed, so
                    // the address is copied only when the flag is explicitly true.
                    if (defaultTransports.getBleConfigs().configMap["ble_allow_mac_address_connect_key"] == true) {
                        bleBuilder.allowMacAddressConnect()
                        bleBuilder.config.configMap["ble_mac_address_key"] = retrievalOptions?.deviceAddress
                    }
                    // The central takes the record's characteristicUuid as its service UUID, while
                    // the peripheral below takes serviceUuid; both are null when the engagement
                    // has no BLE record.
                    bleBuilder.setServiceUuid(retrievalOptions?.characteristicUuid)
                    bleBuilder.setLeTransport(
                        defaultTransports.getBleConfigs().getLeTransportMode()
                    )
                    // Scan settings and max MTU are copied only when the defaults define them;
                    // otherwise the builder keeps its own values.
                    defaultTransports.getBleConfigs().scanSettings?.let {
                        bleBuilder.config.scanSettings = it
                    }
                    defaultTransports.getBleConfigs().getMaxMtu()?.let {
                        bleBuilder.setMaxMtu(it)
                    }
                    newTransportBuilder.addBleCentral(bleBuilder.config)
                }

                is SessionState.SessionEnd -> {
                    // The peripheral role is also configured from the central client settings
                    val bleBuilder = BleConfigs.BleConfigsBuilder()
                    if (defaultTransports.getBleConfigs().isClearCacheFlag()) {
                        bleBuilder.enableClearCache()
                    }
                    // Unlike the central, the peripheral copies neither scan settings nor the
                    // MAC-address settings.
                    bleBuilder.setServiceUuid(retrievalOptions?.serviceUuid)
                    bleBuilder.setLeTransport(
                        defaultTransports.getBleConfigs().getLeTransportMode()
                    )
                    defaultTransports.getBleConfigs().getMaxMtu()?.let {
                        bleBuilder.setMaxMtu(it)
                    }
                    newTransportBuilder.addBlePeripheral(bleBuilder.config)
                }

                else -> {
                }

            }
        }

        // Created before the try so that the catch can report a failure code through the same
        // listener the manager uses.
        val connectionListener = TransferListener(context)
        try {
            // Any previous manager is closed and cleared first, so at most one manager is held in
            // IsoTransfer.activeConnection.
            val activeConnection = IsoTransfer.activeConnection
            if (activeConnection != null) {
                activeConnection.closeAllConnections()
                IsoTransfer.activeConnection = null
            }

            // Only the configs built from observers reach the manager; the defaults served only as
            // a template for them.
            val managerBuilder = IsoConnectionManager.ConnectionParams(context, newTransportBuilder.config)
            managerBuilder.manager.connectionListener = connectionListener
            val manager = managerBuilder.manager
            val managerContext = managerBuilder.context
            val transportConfigs = managerBuilder.configs
            val eventHandler = manager.transferListener
            val statusHandler = manager.connectionCallbacks
            // One transport per configured BLE role
            val transports = LinkedHashMap<TransportType, MdocTransport?>()
            // Types other than BLE central and peripheral leave transport null, and that null is
            // still stored under the type.
            for (transportType in transportConfigs.transports) {
                var transport: MdocTransport? = null
                when (transportType) {
                    // Both roles get the same context, configs and manager handlers and are marked
                    // active; only the class differs.
                    TransportType.MDOC_BLE_CENTRAL -> {
                        transport = MdlBleGattClient()
                        transport.attach(managerContext)
                        transport.transportConfigs = transportConfigs
                        transport.eventHandler = eventHandler
                        transport.statusHandler = statusHandler
                        transport.active = true
                    }

                    TransportType.MDOC_BLE_PERIPHERAL -> {
                        transport = BleGattServer()
                        transport.attach(managerContext)
                        transport.transportConfigs = transportConfigs
                        transport.eventHandler = eventHandler
                        transport.statusHandler = statusHandler
                        transport.active = true
                    }

                    else -> {
                    }
                }
                transports[transportType] = transport
            }
            manager.connectionsByMode = transports
            val startedManager = managerBuilder.manager
            // Published before start() because connect() fetches the manager from
            // IsoTransfer.activeConnection and returns early if it is absent.
            IsoTransfer.activeConnection = startedManager
            startedManager?.start()

        } catch (ex: Exception) {
            // A CoreException2 keeps its own code. Any other exception is logged with its message
            // and mapped to 1307; for example, an IllegalStateException leads to onStatus(1307).
            val errorCode =
                (ex as? CoreException2)?.code ?: run {
                    IsoTransfer.logSink?.onTransfer(
                        "ISO18013-Transfer",
                        "TBS",
                        false,
                        "Error Occurred " + ex.message,
                        IsoTransfer.logTag
                    )
                    1307
                }
            connectionListener.onStatus(errorCode)

        }
    }

    var _request: SessionSettings? = null
    var delegate: DeviceRequest? = null

    val caAlias = "readerauthca"

    /**
     * Inner so that it can reach the controller's handler and docType. The context it holds is the
     * one passed to start.
     */
    private inner class TransferListener(private val context: Context?) : EngagementHandler {
        /**
         * Accepts every peer without inspecting peerInfo.
         */
        override fun canHandle(peerInfo: PeerInfo): Boolean {
            return true
        }

        override fun connect() {
            // Built before the try so the catch can report errors to it.
            val transferContext = SessionCallback(this@PresentmentController)
            try {
                // Without an active manager, or without a current connection on it, connect
                // returns quietly and no transfer starts.
                val connection = IsoTransfer.activeConnection ?: return
                connection.transferContext = transferContext
                val state = connection.activeConnection ?: return
                state.startTransfer(MessageType.REQUEST, transferContext)
            } catch (ex: Exception) {
                // Same mapping as in start, except that other exceptions become 1308 and the code
                // goes to the transfer context instead of the handler.
                val errorCode =
                    (ex as? CoreException2)?.code ?: run {
                        IsoTransfer.logSink?.onTransfer(
                            "ISO18013-Transfer",
                            "TBS",
                            false,
                            "Error Occurred " + ex.message,
                            IsoTransfer.logTag
                        )
                        1308
                    }
                transferContext.onError(errorCode)
            }
        }

        override fun onStatus(code: Int) {
            // The lookup can return null for a code; that value is logged and passed on to the
            // handler as it is.
            val message = LocalizedStrings.lookupLocalizedOrNull(context, code)
            EngagementLog.sink?.sendEngagement(
                docType,
                "DEBUG",
                false,
                "$message ",
                "Engagement"
            )
            OnUiThread({
                handler.setCallback(message)
            })
        }

        override fun onMessage(message: ConnectionInfo) {
            // Only CONNECTED messages are forwarded, and their type goes to handler.onError
            // through OnUiThread.
            if (message.state == ConnectionState.CONNECTED) {
                OnUiThread({
                    handler.onError(message.type)
                })
            }
        }
    }
}

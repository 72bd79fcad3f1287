package app.status

import app.ble.ConnectionState

/**
 * Data class for status data
 * @param state [ConnectionState]
 * @param type [ConnectionMode]
 **/
data class ConnectionInfo(
    val state: ConnectionState,
    val type: ConnectionMode = ConnectionMode.NONE
)

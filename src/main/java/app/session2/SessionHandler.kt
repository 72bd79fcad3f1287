/*
 * Declares a session contract: start from engagement settings, stop, and send either a
 * status-tagged response of data elements or raw bytes, each reporting via a ChannelCallback.
 */
package app.session2

import app.callback.ChannelCallback
import app.callback.SessionHandler as SessionHandlerListener
import app.engagement.model.DeviceEngagementSession
import app.readerauth.DataElement
import app.session3.SessionSettings
import deviceauth.DeviceSignedInfo
import mdoc.ResponseStatus

interface SessionHandler {

    fun stop(): Boolean
    /**
     * Initial document data may be omitted, in which case it defaults to null.
     */
    fun deviceEngagement(sessionSettings: SessionSettings,
                         initialDocumentData: ByteArray? = null,
                         sessionHandlerListener: SessionHandlerListener
    )

    /**
     * Omitted status defaults to OK and an omitted signed-info map to null.
     */
    fun sendResponse(
        sessionEncryption: DeviceEngagementSession,
        responseStatus: ResponseStatus = ResponseStatus.OK,
        deviceResponse: Collection<DataElement>,
        deviceSignedList: Map<String, DeviceSignedInfo>? = null,
        callback: ChannelCallback
    )

    fun sendData(
        sessionEncryption: DeviceEngagementSession,
        data: ByteArray,
        callback: ChannelCallback
    )
}

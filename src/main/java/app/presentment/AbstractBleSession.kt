/*
 * Runs one BLE data session: it splits an outgoing payload into request-code-tagged packets, sends
 * them one at a time, and reassembles incoming packets into a whole CBOR message. sendPayload
 * fills pendingPackets and sets totalLength, and each sendNextPacket call writes one packet until
 * the queue empties, which marks the response as sent. receivePacket appends payload bytes to
 * receiveBuffer until a packet with request code 0x00 arrives. It then either ends the session on
 * a termination status or hands the bytes to transferCallbacks. The responseSent flag links the
 * two directions, because closeSession reports termination only after a response went out.
 */
package app.presentment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import app.ble.BleConfigs
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.StringUnmasker
import app.loader.TextDecoder
import app.namespace.StatusCode
import app.packet.Packet
import app.packet.ReceiveBuffer
import app.state.SessionState
import app.status.MessageType
import app.status.ProgressInfo
import app.status.TransferDirection
import co.nstant.`in`.cbor.model.UnicodeString
import java.lang.reflect.InvocationTargetException
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

abstract class AbstractBleSession : AppBaseEngagementPlaceholder(),
    BleSessionHandler {

    var adapterConfig: BleConfigs? = null
    var bluetoothManager: BluetoothManager? = null
    /**
     * Usable MTU; setMtuSize replaces it, and sendPayload derives the data bytes per packet from
     * whatever value it holds at that time.
     */
    private var mtuSize = adapterConfig?.getMaxMtu() ?: 515
    private var packetSize = -1
    /**
     * Payload bytes plus one request-code byte per packet, used as the denominator of sending
     * progress.
     */
    private var totalLength = -1
    private var currentPacket: Packet? = null
    protected var pendingPackets: Queue<Packet>? = null
    private var receiveBuffer: ReceiveBuffer? = null
    /**
     * Set when the last queued packet is written and cleared when a non-terminating request
     * arrives, so closeSession can tell whether a response went out for the latest request.
     */
    private var responseSent = false
    private val statusKey = "status"
    var state: SessionState = SessionState.INIT
        protected set

    var mScanner: BluetoothLeScanner? = null
    var mBtState = false
    /**
     * Running total of packet bytes written by sendNextPacket, reported as the numerator of
     * sending progress.
     */
    var bytesSent = 0

    override fun initialize() {
        val context = mContext
        // the system service lookup is resolved by reflection with encoded names
        val service: Any? = if (context == null) {
            null
        } else {
            val argSeed = SeedSource.seed()
            val argSeed2 = SeedSource.seed()
            // The service name, the owner class name and the method name are each rebuilt at run
            // time from run-time seeds, and a call to that method on the context produces the
            // manager.
            val serviceName = StringDecoder.decode(
                "",
                (argSeed xor 0x1411).toShort(),
                (argSeed2 xor 0x5f2f).toShort()
            )
            val nameSeed = RandomSource.seed()
            val key = (nameSeed xor 0x10ad).toShort()
            // Each character's code is lowered by three times the key plus its position (position
            // 2 subtracts 3*key + 2), and index ends as the number of characters filled.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                codes[index] = codec.fromCode(code - (key + key + key + index))
                index++
            }
            val ownerClass = Class.forName(String(codes, 0, index))
            val paramSeed = SeedSource.seed()
            val paramTypes = arrayOf<Class<*>>(
                Class.forName(TextDecoder.decode("", (paramSeed xor 0x38e8).toShort()))
            )
            val methodSeed = KeyTable.seed()
            val methodSeed2 = KeyTable.seed()
            val method = ownerClass.getMethod(
                StringUnmasker.decode(
                    "",
                    (methodSeed xor 0xb52).inv().toShort(),
                    (methodSeed2 xor 0x59b4).inv().toShort()
                ),
                *paramTypes
            )
            // The call is made accessible before the invoke, and a failure inside the invoked
            // method is rethrown as its own cause instead of the reflection wrapper.
            try {
                method.isAccessible = true
                method.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        // The invoke result is used directly as the Bluetooth manager that getBluetoothAdapter
        // reads.
        bluetoothManager = service as BluetoothManager
    }

    fun receivePacket(packet: Packet) {
        // A null buffer means this packet starts a new message, so the buffer is created and the
        // transfer start is signalled only once per message.
        if(receiveBuffer == null){
            receiveBuffer = ReceiveBuffer()
            transferCallbacks?.onTransferStart(this.transferType)
            TransferLogHolder.logger?.onTransfer(
                "ISO18013-Transfer", "", false,
                getTag() + " BLE Connection End",
                "BLEConnectionEnd"
            )
            TransferLogHolder.logger?.onTransfer(
                "ISO18013-Transfer", "DEBUG", false,
                "****Start receiving request****",
                getTag()
            )
        }

        val more = receiveBuffer?.let { buffer ->
            val payload = packet.payload
            if (payload != null) {
                buffer.totalLength += payload.size
                // Empty packets add no bytes, but an empty last packet still ends the message
                if (payload.size != 0) {
                    buffer.buffer.write(payload)
                }
                // True only when the request code is exactly the single byte 0x00, which marks the
                // last packet. A 0x01 code or a null payload returns false, so buffering
                // continues.
                return@let packet.requestCode?.copyOf()?.contentEquals(byteArrayOf(0x00)) == true
            }
            return@let false
        } ?: false

        // Progress is reported per packet with that packet's length and no known total.
        transferCallbacks?.onProgress(
            ProgressInfo(
                TransferDirection.RECEIVING,
                packet.length(), null
            )
        )

        if (more) {
            TransferLogHolder.logger?.onTransfer(
                "ISO18013-Transfer", "DEBUG", false, "\n Request  received:" +
                        CborUtil.toHexString(receiveBuffer?.buffer?.toByteArray()), getTag()
            )

            // The whole message is decoded as CBOR, and only a map as the first item is inspected.
            // Any other shape leaves parsed null and is treated as an ordinary request.
            val parsed = receiveBuffer?.buffer?.toByteArray()?.let {
                CborUtil.decodeItems(it)
                    ?.first()
            } as? co.nstant.`in`.cbor.model.Map

            val status = parsed?.get(UnicodeString(statusKey))
            val statusCode = if (status != null) CborUtil.getIntValue(status) else null
            val isSessionClosing =
                statusCode?.let { it == StatusCode.SESSION_TERMINATION.statusCode } ?: false

            // A fresh request needs a fresh response, so closeSession will report an error until
            // sendNextPacket drains the queue again.
            if (!isSessionClosing){
                responseSent = false
            }

            if (isSessionClosing){
                TransferLogHolder.logger?.onTransfer(
                    "ISO18013-Transfer", "DEBUG", false, "Received Status Code 20 for Session Closing", getTag()
                )
                // Any queued packet is sent and the timeout is cancelled before termination is
                // reported to the callbacks.
                endSession()
                closeSession(true)
            }else{
                transferCallbacks?.onTransferComplete(receiveBuffer?.buffer?.toByteArray(), this.transferType)
                receiveBuffer?.let {
                    it.buffer.flush()
                    it.totalLength = 0
                }
                // Dropping the buffer makes the next packet start a new message through the null
                // check above.
                receiveBuffer = null
            }

        }
    }

    fun sendPayload(payload: ByteArray) : Boolean{
        // With mtuSize 512, each packet carries 511 payload bytes.
        packetSize = mtuSize - 1 // one byte is taken by the request code
        pendingPackets = ConcurrentLinkedQueue()
        TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "", false, "prepareData->mPacketSize=>" + packetSize + ",Data Length:" + payload.size, getTag())
        var length = 0
        var dataPacketLoop = true
        var offset = 0
        while (dataPacketLoop) {
            // Full chunks get code 0x01 and the remainder gets 0x00. For 1000 bytes at 511 this
            // gives 511 then 489 bytes. For exactly 1022 bytes the remainder is empty, so a third,
            // zero-length 0x00 packet still ends the message.
            if (payload.size - offset >= packetSize) {
                val packetData = payload.copyOfRange(offset, offset + packetSize)
                pendingPackets?.add(Packet.Builder().build(packetData, byteArrayOf(0x01)))
            } else {
                // last chunk
                val finalChunk = payload.copyOfRange(offset, payload.size)
                pendingPackets?.add(Packet.Builder().build(finalChunk, byteArrayOf(0x00)))
                TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false, "Request LAST chunk start pos=>" + offset + " bytes.size =>" + finalChunk.size, getTag())
                dataPacketLoop = false
            }
            offset += packetSize
        }
        // One request-code byte is counted per packet, so 1000 bytes in 2 packets gives 1002.
        length = payload.size + (pendingPackets?.size ?: 0)
        totalLength = length// total number of bytes
        return true
    }

    abstract val transferType: MessageType

    open fun setMtuSize(size: Int) {
        mtuSize = size
        // Values at or above 515 are capped to 515 before 3 is removed, so 517 becomes 512 and 185
        // becomes 182.
        if (mtuSize >= 515) {
            mtuSize = 515
        }
        mtuSize -= 3
        TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false, "MtuSize to be used:" + mtuSize, getTag())
    }

    fun getBluetoothAdapter(): BluetoothAdapter? {
        return bluetoothManager?.adapter
    }

    override fun terminateConnection(): Boolean {
        // send last state to notify client
        TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false, "writing 0x02 to state characteristic : " + mStateCharUUID, getTag())
        // Writing 0x02 to the state characteristic tells the client the session is over. Local
        // cleanup runs only if that write succeeded, and the write result is returned.
        val written = writeCharacteristic(mStateCharUUID, byteArrayOf(0x02))
        if (written) {
            endSession()
        }
        return written
    }

    /** Sends the next packet of the message being sent, if any is left. */
    open fun reset() {
        if (!pendingPackets.isNullOrEmpty()) sendNextPacket()
    }

    fun endSession(): Boolean {
        // Sends at most one more queued packet, then stops the timeout; it always returns true.
        reset()
        cancelTimeout()
        return true
    }

    fun closeSession(responseSent: Boolean) {
        // The check reads the field, not the argument, so termination reaches transferCallbacks
        // only after a response was fully sent, and otherwise error 1324 goes to
        // connectionCallbacks.
        if (this.responseSent) {
            transferCallbacks?.onTerminated(responseSent)
        } else {
            connectionCallbacks?.onError(1324)
        }
    }

    fun sendNextPacket() {
        // Queue.remove throws on an empty queue, so this must only run while packets remain, as
        // reset checks before calling it.
        currentPacket = pendingPackets?.remove()
        TransferLogHolder.logger?.onTransfer(
            "ISO18013-Transfer", "DEBUG", false,
            getTag() + "Packets Bytes to be sent -> " + CborUtil.toHexString(currentPacket?.toByteArray()),
            getTag()
        )
        currentPacket?.toByteArray()?.let { bytes ->
            val sent = writeCharacteristic(mServer2ClientUUID, bytes)
            TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false, getTag() + " Packet Send Status -> " + sent, getTag())
            bytesSent += bytes.size
        }
        transferCallbacks?.onProgress(ProgressInfo(TransferDirection.SENDING, bytesSent, totalLength))
        // Once the queue is empty, the state, the flag and the completion callback all mark the
        // response as finished, and the completion carries no bytes.
        if (pendingPackets.isNullOrEmpty()) {
            TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false, "Response Sent", getTag())
            state = SessionState.SENT
            responseSent = true
            transferCallbacks?.onTransferComplete(null, MessageType.RESPONSE)
        }
    }
}

package app.bluetooth

import android.annotation.SuppressLint
import android.content.Context
import app.loader.KeyBase
import app.loader.KeyMask
import app.loader.KeyOffset
import app.loader.KeySalt
import app.loader.KeySeed
import app.loader.PairKeyDecoder
import app.loader.TextDecoder
import app.loader.TwinKeyDecoder
import app.log3.LoggerFactory
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@SuppressLint("UnspecifiedRegisterReceiverFlag")
class BluetoothService(private val context: Context) : StatusSource, BluetoothActions, CoroutineScope {

    override val coroutineContext = MainScope().coroutineContext
    private val log by LoggerFactory.DEFAULT.logger()
    private val receiver: BluetoothStateReceiver = BluetoothStateReceiver(this)

    private val _status = MutableStateFlow(BluetoothStatus.STATE_DEFAULT)

    override val status: StateFlow<BluetoothStatus> = _status

    init {
        launch {
            _status.subscriptionCount
                .collect(ServiceStateCollector(this@BluetoothService))
        }
    }

    private class ServiceStateCollector(private val service: BluetoothService) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            with(service) {
                if (lastState == 0 && value > 0) {
                    val filter = BluetoothStateReceiver.stateChangedFilter
                    val ownerKey = KeyBase.value()
                    val targetClass = Class.forName(
                        TextDecoder.decodeOwnerName(
                            "",
                            ((-9668).inv() and ownerKey or (ownerKey.inv() and 0x25c3.inv())).toShort()
                        )
                    )
                    val firstKey = KeyBase.value()
                    val secondKey = KeyBase.value()
                    val firstParameterType = Class.forName(
                        PairKeyDecoder.decode(
                            "",
                            ((-30048).inv() and firstKey or (firstKey.inv() and 0x755f.inv())).toShort(),
                            ((secondKey or 0xffff8025.toInt()) and (secondKey.inv() or (-32731).inv())).toShort()
                        )
                    )
                    val offsetKey = KeyOffset.value()
                    val secondParameterType = Class.forName(
                        TextDecoder.decodeParameterName(
                            "",
                            ((offsetKey or 0x771b) and (offsetKey.inv() or 30491.inv())).toShort()
                        )
                    )
                    val method = targetClass.getMethod(
                        TextDecoder.decodeMethodName("", (KeyMask.value() xor 0xffffc579.toInt()).toShort()),
                        firstParameterType,
                        secondParameterType
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, receiver, filter)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    log
                } else if (lastState > 0 && value == 0) {
                    val seedKey = KeySeed.value()
                    val secondSeedKey = KeySeed.value()
                    val targetClass = Class.forName(
                        TwinKeyDecoder.decode(
                            "",
                            ((-26158).inv() and seedKey or (seedKey.inv() and 0x662d.inv())).toShort(),
                            ((-2923).inv() and secondSeedKey or (secondSeedKey.inv() and 0xb6a.inv())).toShort()
                        )
                    )
                    val parameterType = Class.forName(
                        TextDecoder.decodeArgumentName("", (KeySalt.value() xor 0xffffdf49.toInt()).toShort())
                    )
                    val method = targetClass.getMethod(
                        TextDecoder.decodeMemberName("", (KeySalt.value() xor 0xffffc0e8.toInt()).toShort()),
                        parameterType
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, receiver)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    _status.value = BluetoothStatus.STATE_DEFAULT
                    log
                }
                lastState = value
            }
        }
    }

    private var lastState = 0

    override fun onEnabled() {
        _status.value = BluetoothStatus.STATE_ON
    }

    override fun onDisabled() {
        _status.value = BluetoothStatus.STATE_OFF
    }
}

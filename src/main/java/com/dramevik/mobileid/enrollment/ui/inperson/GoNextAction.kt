package com.dramevik.mobileid.enrollment.ui.inperson

import decoding.KeyGamma
import kotlin.jvm.internal.Lambda

class GoNextAction(@JvmField val activity: RegisterWithQrCodeTutorialActivity) : Lambda<Unit>(0), () -> Unit {

    // Routes calls by id; the remainder of the id selects the member, anything else goes to the base class.
    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        val memberId = id % (0xebdd660 xor KeyGamma.value())
        when (memberId) {
            5979 -> {
                activity.openNextStep()
                return Unit
            }
            else -> return null // the library supertype has no uJ: unknown codes do nothing
        }
    }

    override fun invoke() {
        dispatchCall(510825)
    }

    fun uJ(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }
}

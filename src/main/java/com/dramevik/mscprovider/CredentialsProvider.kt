package com.dramevik.mscprovider

import dl.t_2

internal class CredentialsProvider(
    private val writer: CaptureListener,
    private val data: MscEngineWrapper
) : CallbackBase(CallbackType.STRING_CODED) {
    override fun Callback() {
        val code = data.getString(FieldKey.LABEL.code)
        val code2 = data.getString(FieldKey.MRZ_STRING.code)
        // Progress is reported only when this check and the MRZLine test on the label both pass.
        if (allNull(code, code2) && t_2.U5(code, "MRZLine")) {
            // Throws NumberFormatException if the label's remaining text is not a whole number.
            val text=t_2.m6(code, "MRZLine", "").toInt()
            writer.onProgress(code2,text)
            writer.onFinish()
        }
    }
}

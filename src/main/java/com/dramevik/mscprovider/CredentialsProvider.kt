/*
 * Handles a string-coded engine callback: when both fields exist and the label contains MRZLine,
 * it passes the MRZ string and the label's number to the listener, then finishes.
 */
package com.dramevik.mscprovider


internal class CredentialsProvider(
    private val writer: CaptureListener,
    private val data: MscEngineWrapper
) : CallbackBase(CallbackType.STRING_CODED) {
    override fun Callback() {
        val code = data.getString(FieldKey.LABEL.code)
        val code2 = data.getString(FieldKey.MRZ_STRING.code)
        if (code != null && code2 != null && code.contains("MRZLine")) {
            // Every MRZLine is removed, so "MRZLine2" yields 2; if the rest is not an integer,
            // toInt throws and neither listener call runs.
            val text=code.replace("MRZLine", "").toInt()
            writer.onProgress(code2,text)
            writer.onFinish()
        }
    }
}

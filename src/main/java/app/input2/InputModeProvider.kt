/*
 * Creates an InputModeHandle, passes it with the context to Logs.attachContext, then to
 * Logs.setLevel at INFO.
 */
package app.input2

import modehandle.InputModeHandle
import android.content.Context
import kotlin.jvm.JvmOverloads
import logging.Logs
import loglevel.LogLevel

object InputModeProvider {
    @JvmStatic
    @JvmOverloads
    fun getInputModeManager(context: Context): InputModeHandle
        = Logs.setLevel(Logs.attachContext(InputModeHandle.create(), context), LogLevel.INFO)

}

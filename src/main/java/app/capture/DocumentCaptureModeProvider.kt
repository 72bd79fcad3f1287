package app.capture

import com.dramevik.plugin.core.features.configuration.document.DocumentMode

interface DocumentCaptureModeProvider {
    fun provideCaptureMode(): DocumentMode

    fun dispatch(magic: Int, vararg args: Any?): Any? = null
}

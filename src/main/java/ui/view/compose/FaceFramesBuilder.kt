package ui.view.compose

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.documents.listeners.CredentialMediaState

/**
 * Rebuilds the list from the current state on every call, keeping one entry per portrait in the
 * same order.
 */
class FaceFramesBuilder(
    private val state: State<CredentialMediaState>,
    private val context: Context,
) : () -> List<ImageBitmap?> {

    // Frames whose bytes cannot be decoded into a bitmap become null entries.
    override fun invoke(): List<ImageBitmap?> = state.value.portrait.map { portrait ->
        loadBitmapDrawable(context, portrait).bitmap?.asImageBitmap()
    }
}

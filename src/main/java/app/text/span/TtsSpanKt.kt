/*
 * Converts a TtsAnnotation to a platform TtsSpan; only VerbatimTtsAnnotation is handled, and any
 * other subtype throws NoWhenBranchMatchedException.
 */
package app.text.span

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

internal fun TtsAnnotation.toTtsSpan(): TtsSpan =
    when (this) {
        is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(this.verbatim).build()
        else -> throw NoWhenBranchMatchedException()
    }

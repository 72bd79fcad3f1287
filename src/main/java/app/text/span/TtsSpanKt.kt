package app.text.span

import android.text.style.TtsSpan

/**
 * Only verbatim annotations are supported. Any other type throws NoWhenBranchMatchedException.
 */
internal fun TtsAnnotation.toTtsSpan(): TtsSpan =
    when (this) {
        is VerbatimAnnotation -> TtsSpan.VerbatimBuilder(this.verbatim).build()
        else -> throw NoWhenBranchMatchedException()
    }

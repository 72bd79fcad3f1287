/*
 * Decides which parts of a document details screen show for a render mode: create picks a fixed
 * set of flags per mode, and each getter turns one flag into View.VISIBLE when set or View.GONE
 * when not.
 */
package app.credentials.details

import android.view.View
import app.documents.sharing.RenderMode

public class DetailsDisplayOptions(
    val singleDocuments: Boolean,
    val bothDocuments: Boolean,
    val noRender: Boolean,
    val header: Boolean,
    val goToFullSize: Boolean
) {

    fun getSinglePageVisibility(): Int = if (singleDocuments) View.VISIBLE else View.GONE
    fun getBothPageVisibility(): Int = if (bothDocuments) View.VISIBLE else View.GONE
    fun getNoRenderVisibility(): Int = if (noRender) View.VISIBLE else View.GONE
    fun getFABVisibility(): Int = if (goToFullSize) View.VISIBLE else View.GONE

    public companion object {
        /** One layout per render mode; a rendered document (one or both pages) can open full size. */
        fun create(renderMode: RenderMode): DetailsDisplayOptions = when (renderMode) {
            RenderMode.BOTH -> DetailsDisplayOptions(false, true, false, true, true)
            RenderMode.SINGLE -> DetailsDisplayOptions(true, false, false, true, true)
            // With nothing rendered, only the no-render section shows; the header and the
            // full-size button stay hidden.
            RenderMode.NO_RENDER -> DetailsDisplayOptions(false, false, true, false, false)
        }
    }
}

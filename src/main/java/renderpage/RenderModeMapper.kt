/*
 * Maps a document to its render mode: null gives NO_RENDER, a first page number above zero gives
 * BOTH, and zero or below gives SINGLE. getRenderMode reaches this through invoke, whose branch is
 * chosen by a remainder computed on each call.
 */
package renderpage

import app.document.Document2
import app.documents.sharing.RenderMode
import app.loader.RandomSource3

object RenderModeMapper {
    fun getRenderMode(document: Document2?): RenderMode = invoke(486149, document) as RenderMode

    // Routes each call to its member by index.
    public fun invoke(i: Int, vararg args: Any?): Any? {
        val divisor = 0xebdd660 xor RandomSource3.nextInt3()
        when (i % divisor) {
            1 -> {
                val document = args[0] as Document2?
                return if (document == null) {
                    RenderMode.NO_RENDER
                } else if (document.getFirstPageNumber() > 0) {
                    RenderMode.BOTH
                } else {
                    RenderMode.SINGLE
                }
            }

            else -> return null
        }
    }
}

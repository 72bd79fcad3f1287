/*
 * Sets the page flag: visibility 1 gives true, and any other value gives false.
 */
package renderpage

class HeaderVisibilityAction(private val viewModel: DocumentViewModel, private val visibility: Int) {
    suspend operator fun invoke() {
        viewModel.pageFlagLive.value = visibility == 1
    }
}

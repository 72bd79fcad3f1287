/*
 * Restarts the tutorial step's animation from its first frame and starts the tips-dialog
 * coroutine, which is tied to the fragment's lifecycle.
 */
package registration

import androidx.lifecycle.lifecycleScope
import guideui.TutorialStepFragment
import kotlinx.coroutines.launch

/** Rewinds the progress animation and launches the tips coroutine */
internal class StartProgressAnimation(
    private val viewModel: TutorialStepFragment,
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // requireNotNull throws IllegalArgumentException when binding is null, so this must
            // run while the binding is set.
            val binding = requireNotNull(binding)
            binding.animationView.progress = 0f
            binding.animationView.playAnimation()
            lifecycleScope.launch(block = ShowTipsDialogCoroutine(viewModel))
        }
    }
}

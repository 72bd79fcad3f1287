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
            val binding = requireNotNull(binding)
            binding.animation.progress = 0f
            binding.animation.z()
            lifecycleScope.launch(block = ShowTipsDialogCoroutine(viewModel))
        }
    }
}

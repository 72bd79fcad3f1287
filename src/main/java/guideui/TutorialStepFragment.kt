/*
 * Shows one tutorial step built from fragment arguments: a header, an optional subtitle, and
 * either an animation asset or a static image. onCreateView inflates the layout and stores the
 * binding. onStart then plays the animation at once, or, when a tips title is given, asks the
 * accessibility use case whether a confirmation dialog must come first. When the animation ends,
 * AnimationEndListener enables the host activity's next button.
 */
package guideui

import android.animation.Animator
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.NamedScreen
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfirmationDialogBuilder
import com.dramevik.mobileid.tutorial.databinding.FragmentTutorialStepBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.TutorialBaseActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import registration.StartProgressAnimation
import ui.accessibility.DialogRequirement
import ui.accessibility.GetAccessibilityDialogConditionUseCase

class TutorialStepFragment : Fragment(), NamedScreen, KoinComponent {

    override val name get() = "Tutorial Step Fragment $header $subtitle"

    private val header by lazy { arguments?.getString("header") ?: "" }
    private val subtitle by lazy { arguments?.getString("subtitle") ?: "" }
    /**
     * A missing argument or the default -1 both give null, so no image resource is set.
     */
    private val image by lazy { arguments?.getInt("image", -1).takeIf { it != -1 } }
    private val animation by lazy { arguments?.getString("animation") ?: "" }
    /**
     * valueOf throws IllegalArgumentException if the stored string is not an exact ScaleType
     * constant name.
     */
    private val imageScaleType by lazy { arguments?.getString("scale_type")?.let { ImageView.ScaleType.valueOf(it) } ?: ImageView.ScaleType.CENTER_INSIDE }

    private val tipsTitle by lazy { arguments?.getString("tips_title") ?: "" }
    private val tipsMessage by lazy { arguments?.getString("tips_message") ?: "" }

    private val requirementProvider: GetAccessibilityDialogConditionUseCase by inject()

    /**
     * Nullable because the view can be destroyed while the fragment lives on; AnimationEndListener
     * reads it from outside.
     */
    internal var binding: FragmentTutorialStepBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTutorialStepBinding.inflate(inflater, container, false).also {
            it.headerText.text = header
            it.subtitleText.text = subtitle
            it.subtitleText.isVisible = subtitle.isNotBlank()
            it.animationView.scaleType = imageScaleType
            it.animationView.imageAssetsFolder = "images/"

            // An animation name takes precedence over the image, and only this branch attaches the
            // end listener that enables the next button.
            if (animation.isNotEmpty()) {
                it.animationView.setAnimation(animation)
                it.animationView.addAnimatorListener(AnimationEndListener(this))
            } else {
                image?.let { img -> it.animationView.setImageResource(img) }
            }
        }

        (context as? TutorialBaseActivity)?.run {
            // Inside run, this.binding is the activity's binding, not the fragment's, so focus
            // moves to the activity's anchor view.
            this.binding.focusAnchor.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        // Here this is the fragment, so the local binding is published to the field read by
        // onStart and the listener.
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // With no tips title, the dialog check is skipped and the animation starts directly.
        if (tipsTitle.isNotEmpty()) {
            lifecycleScope.launch {
                // The coroutine runs in lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                when (requirementProvider.getDialogRequirement()) {
                    DialogRequirement.REQUIRED -> ConfirmationDialogBuilder(
                        requireActivity(),
                        tipsTitle,
                        tipsMessage,
                        StartProgressAnimation(this@TutorialStepFragment),
                    ).create().show()

                    // requireNotNull throws if the view was destroyed before the requirement
                    // result arrived.
                    DialogRequirement.NOT_REQUIRED -> requireNotNull(binding).animationView.run {
                        // Resetting progress to 0 restarts the animation from the beginning on
                        // every onStart, not only the first.
                        progress = 0f
                        playAnimation()
                    }

                    else -> Unit
                }
            }
        } else {
            requireNotNull(binding).animationView.run {
                progress = 0f
                playAnimation()
            }
        }
    }

    /**
     * A nested rather than inner class, so it reaches the fragment only through the reference
     * passed in.
     */
    class AnimationEndListener(private val fragment: TutorialStepFragment) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            fragment.run {
                // Throws if the animation ends after onDestroyView has cleared the binding.
                requireNotNull(binding).animationView.pauseAnimation()
                (context as? TutorialBaseActivity)?.run {
                    // The 500 ms fade runs only when the background is a TransitionDrawable, but
                    // the button is enabled either way.
                    val button = this.binding.nextButton
                    (button.background as? TransitionDrawable)?.startTransition(500)
                    button.isEnabled = true
                }
            }
        }
    }
}

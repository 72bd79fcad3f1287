/*
 * Shows one tutorial step. The factory packs a step's texts into arguments, plus either an image
 * resource or an animation name with a scale type, and the lazy properties read them back with
 * defaults. onCreateView fills the binding and prefers the animation over the image. onResume
 * rewinds and plays the animation view, either at once or through a callback given to an exit
 * confirmation dialog when a tips title was stored. The binding exists only between onCreateView
 * and onDestroyView, and the resume and animation-end code read it through requireBinding.
 */
package com.dramevik.mobileid.tutorial

import app.analytics3.NamedTarget
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.tutorial.databinding.FragmentTutorialStepBinding

class TutorialStepFragment : Fragment(), NamedTarget {

    companion object {
        @JvmStatic
        fun newInstance(step: TutorialStep) =
            TutorialStepFragment().apply {
                arguments = Bundle().apply {
                    putString("header", step.title)
                    putString("subtitle", step.description)
                    // Only these two subtypes store visual data: Info stores its progress under
                    // "image", Style stores an animation and its scale type. Any other step shows
                    // text only.
                    when (step) {
                        is TutorialStepInfo -> {
                            putInt("image", step.progress)
                            putString(
                                "imageAnimationContentDescription",
                                step.subtitle
                            )
                        }
                        is TutorialStepStyle -> {
                            putString("animation", step.getAnimation())
                            putString("scale_type", step.getImageScaleType().name)
                            putString(
                                "imageAnimationContentDescription",
                                step.subtitle
                            )
                        }
                    }

                    // Storing these labels is what makes onResume show the dialog instead of
                    // playing at once.
                    if (step is TutorialButtonsStep) {
                        putString("tips_title", step.primaryLabel)
                        putString("tips_message", step.secondaryLabel)
                    }
                }
            }
    }

    private val header by lazy { arguments?.getString("header").orEmpty() }
    private val subtitle by lazy { arguments?.getString("subtitle").orEmpty() }
    /**
     * -1 marks an absent key and becomes null, so no image is set. A stored value of -1 would be
     * treated the same way.
     */
    private val image by lazy { arguments?.getInt("image", -1)?.takeIf { it != -1 } }
    private val animation by lazy { arguments?.getString("animation").orEmpty() }
    private val imageAnimationContentDescription by lazy { arguments?.getString("imageAnimationContentDescription").orEmpty() }
    /**
     * The name was written from an enum's name in newInstance, so valueOf round-trips. A missing
     * key falls back to CENTER_INSIDE, and an unknown name would throw.
     */
    private val imageScaleType by lazy { arguments?.getString("scale_type")?.let {
        ImageView.ScaleType.valueOf(it)
    } ?: ImageView.ScaleType.CENTER_INSIDE }
    private val tipsTitle by lazy { arguments?.getString("tips_title").orEmpty() }
    private val tipsMessage by lazy { arguments?.getString("tips_message").orEmpty() }

    /**
     * Header and subtitle are included so each step gets a distinct name.
     */
    override val name: String
        get() = "Tutorial Step Fragment $header $subtitle"

    private var binding: FragmentTutorialStepBinding? = null
    /**
     * Throws IllegalArgumentException if used while no view exists.
     */
    private val requireBinding get() = requireNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialStepBinding.inflate(inflater, container, false)
        val view = requireBinding.root

        with(requireBinding) {
            headerText.text = header
            subtitleText.text = subtitle
            animationView.scaleType = imageScaleType
            // Set before setAnimation so images referenced by the animation are looked up in this
            // folder.
            animationView.imageAssetsFolder = "images/"

            animationView.contentDescription = imageAnimationContentDescription

            // A non-empty animation name wins, and the image resource is only a fallback.
            if (!animation.isEmpty()) {
                animationView.setAnimation(animation)
                animationView.addAnimatorListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Reads the binding again, so it throws if the view was destroyed before
                        // the end callback fired. The host is notified only when the context is a
                        // TutorialBaseActivity.
                        requireBinding.animationView.pauseAnimation()

                        // Let the hosting tutorial activity react to the finished step animation
                        if (context is TutorialBaseActivity) {
                            (context as TutorialBaseActivity).onStepAnimationEnd()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            } else {
                image?.let { animationView.setImageResource(it) }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // An empty tips title, for example on non-button steps, plays immediately.
        if (tipsTitle.isNotEmpty()) {
            ExitConfirmationDialog(
                requireActivity(),
                tipsTitle,
                tipsMessage
            ) {
                // Restart the step animation from the beginning
                requireBinding.animationView.apply {
                    progress = 0f
                    playAnimation()
                }
            }.create().show()
        } else {
            requireBinding.animationView.apply {
                // Resetting progress to 0 makes every resume play from the first frame.
                progress = 0f
                playAnimation()
            }
        }
    }
}

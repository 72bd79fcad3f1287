/*
 * Builds the tutorial step's screen: navigation arguments become a TutorialViewModel, and that
 * model is bound into an inflated data-binding layout. onCreateView and uJ both hand an integer
 * code and arguments to one private dispatch. That dispatch picks its branch from the code's
 * remainder modulo a value that RandomSource3.nextInt3() supplies on every call, so the branch
 * taken depends on that value.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import navigation.bindEvents
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.TutorialFragmentBinding
import app.loader.RandomSource3

class RealIDTutorialStepFragment : Fragment(), NamedTarget {

    override val name = "RealID Tutorial Step Fragment"

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
            94 -> {
                val inflater = os[0] as LayoutInflater
                val container: ViewGroup? = os[1] as ViewGroup?
                val savedInstanceState: Bundle? = os[2] as Bundle?
                val navArgs by navArgs<RealIDTutorialStepFragmentArgs>()
                // Title, subtitle and button text arrive as string resource ids and are resolved
                // to text here, while the animation path and documentInformation pass through
                // unchanged.
                val tutorialViewModel =
                    TutorialViewModel(
                        title = resources.getString(navArgs.title),
                        subtitle = resources.getString(navArgs.subtitle),
                        buttonText = resources.getString(navArgs.buttonText),
                        animation = navArgs.animation,
                        documentInformation = navArgs.documentInformation
                    )
                bindEvents(tutorialViewModel, this)
                // attachToRoot is false because the fragment manager adds the returned view to
                // container itself.
                val binding: TutorialFragmentBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_tutorial,
                    container,
                    false
                )
                binding.viewModel = tutorialViewModel
                // Ties bound observable data to the view's lifecycle instead of the fragment's,
                // which can outlive its view.
                binding.lifecycleOwner = viewLifecycleOwner
                return binding.root
            }

            5145 -> return name
            else -> {
                return null // the library supertype has no uJ: unknown codes do nothing
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dispatch result is cast to View?, so a code that matches no branch hands the
        // framework a null view.
        return dispatch(
            617128,
            inflater,
            container,
            savedInstanceState
        ) as View?
    } // end of onCreateView() method definition

    fun uJ(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    } // end of the `uJ()` method definition

} // end of the `RealIDTutorialStepFragment class` class definition

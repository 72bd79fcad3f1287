/*
 * A base screen for a multi-step onboarding tutorial that shows each step as a fragment and has a
 * Compose action bar above it. onCreate must run first: it sets the binding, wires the buttons to
 * click listeners, advances the stepper onto its first step and shows that step's fragment. The
 * TutorialStepper is created lazily from the subclass's steps and shared with the click handlers,
 * back handler and action bar through the companion accessors. Step changes go through
 * replaceFragment, and onStepShown logs each step and updates the up arrow.
 */
package com.dramevik.mobileid.tutorial

import accessibility.FontScaleLimiter
import analytics.events.ApplicationStartedEvent
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.draw.MidTopAppBar
import app.analytics3.NamedTarget
import com.dramevik.mobileid.common.ui.R as UiResourceIds
import com.dramevik.mobileid.tutorial.databinding.ActivityOnBoardingTutorialBinding
import org.koin.android.ext.android.inject

abstract class TutorialBaseActivity : AppCompatActivity(), NamedTarget, TutorialStepView, TutorialController {

    /**
     * Null until onCreate sets it; requireBinding throws IllegalArgumentException if it is read
     * earlier.
     */
    private var binding: ActivityOnBoardingTutorialBinding? = null

    private val startedEvent: ApplicationStartedEvent by inject()

    /**
     * Built on first access, which reads steps, so a subclass's steps must be ready by the time
     * onCreate runs.
     */
    private val viewModel by lazy { TutorialStepper(steps, this) }

    abstract val steps: List<TutorialStep>

    abstract fun initSteps()

    private fun requireBinding(): ActivityOnBoardingTutorialBinding = requireNotNull(binding)

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before super, so every resource and layout this activity
        // inflates uses the limited font scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create a ViewDataBinding instance
        binding = DataBindingUtil.setContentView(
            /* activity = */ this,
            /* layoutId = */ R.layout.activity_on_boarding_tutorial_wl,
        )
        requireBinding().nextButton.setOnClickListener(NextStepClickListener(this))
        requireBinding().skipButton.setOnClickListener(SkipClickListener(this))
        requireBinding().tutorialStepActionBar.setContent {
            TutorialActionBar()
        }

        val stepper = viewModel
        // The order matters: index 2 is the action button, which gets the step click listener
        // below.
        stepper.buttons = listOf(
            requireBinding().nextButton, // Navigation button
            requireBinding().skipButton, // Navigation button
            requireBinding().additionalActionButton, // Action on step button
        )
        if (stepper.buttons.size > 2) {
            stepper.buttons[2].setOnClickListener(TutorialStepClickListener(stepper))
        }

        // Setup view with first step
        stepper.currentIndex = stepper.currentIndex + 1
        // The index is moved forward by one before it is read, so steps must hold an entry at the
        // new index.
        val fragment = TutorialStepFragment.newInstance(stepper.steps[stepper.currentIndex])
        // The first step is not put on the back stack, so popping cannot leave the frame empty.
        stepper.stepView.replaceFragment(fragment, false)

        // The callback is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackCallback(this))
    }

    override fun <F : Fragment> replaceFragment(fragment: F, addToBackStack: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            /* enter = */ UiResourceIds.anim.slide_in_right,
            /* exit = */ UiResourceIds.anim.slide_out_left,
            /* popEnter = */ UiResourceIds.anim.slide_in_left,
            /* popExit = */ UiResourceIds.anim.slide_out_right,
        )

        if (addToBackStack) {
            // Entries are named by the fragment's class name, so every step fragment of one class
            // shares the same name.
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
        }

        fragmentTransaction.replace(R.id.frameLayout, fragment)
        // commit only schedules the transaction, so the new fragment is not attached when this
        // method returns.
        fragmentTransaction.commit()
    }

    override fun showStep(step: TutorialStep) {
        // No-op
    }

    fun showNextButton() {
        with(receiver = requireBinding().nextButton) {
            isVisible = true
            // This fades the button in from whatever alpha it had before.
            animate().alpha(1F).start()
        }
    }

    override fun reset() {
        // This pops only the most recent back-stack entry, asynchronously, and does nothing if the
        // stack is empty.
        supportFragmentManager.popBackStack()
    }

    override fun close() {
        // No-op
    }

    override fun finishTutorial() {
        onTutorialFinished()
    }

    /** What finishing the tutorial does; by default the screen closes. */
    open fun onTutorialFinished() {
        finish()
    }

    /** True on the last step. */
    override fun isFinished(): Boolean = viewModel.currentIndex >= viewModel.steps.size - 1

    override fun start() {
        // No-op: onCreate shows the first step.
    }

    /** The step's animation has ended: the next button shows. */
    fun onStepAnimationEnd() {
        showNextButton()
    }

    fun navigateBack(): Boolean {
        // The press goes through the dispatcher, so the registered back callback handles it just
        // as it handles a system back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun hasPreviousStep(): Boolean = viewModel.canGoBack()

    /** Logs the shown step and updates the action bar. */
    open fun onStepShown() {
        val event = startedEvent
        val stepper = viewModel
        // A negative index means onCreate never advanced the stepper onto a step.
        if (stepper.currentIndex < 0) {
            throw IllegalStateException("Start method was not invoked")
        }
        event.analytics.logEvent("OnBoarding Tutorial step: " + stepper.currentStepName)
        // This is skipped when no support action bar is set, since the title bar here is drawn by
        // Compose.
        supportActionBar?.setDisplayHomeAsUpEnabled(hasPreviousStep())
    }

    @Composable
    private fun TutorialActionBar() {
        // Each flow is collected as state, so any new value recomposes the bar.
        val title by viewModel.titleFlow.collectAsState()
        val subtitle by viewModel.descriptionFlow.collectAsState()
        val showBackButton by viewModel.hasPreviousFlow.collectAsState()
        // A null icon leaves the bar with no navigation slot on the first step.
        val navigationIcon: (@Composable () -> Unit)? =
            if (showBackButton) {
                {
                    IconButton(onClick = { navigateBack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            } else {
                null
            }

        MidTopAppBar(
            title = title,
            subtitle = subtitle,
            navigationIcon = navigationIcon,
        )
    }

    /**
     * These let code outside the class reach the private stepper and the step refresh.
     */
    companion object {
        /** The stepper of [activity], for the click and back handlers. */
        @JvmStatic
        fun viewModelOf(activity: TutorialBaseActivity): TutorialStepper = activity.viewModel

        /** Logs the step now shown and updates the action bar to it. */
        @JvmStatic
        fun refreshTitle(activity: TutorialBaseActivity) {
            activity.onStepShown()
        }
    }
}

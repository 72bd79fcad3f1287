/*
 * Hosts the onboarding tutorial's step fragments in a single frame. onCreate inflates the layout
 * and wires the back button, decline, skip and system back handling. A coroutine then loads the
 * steps from the subclass, reads a Boolean setting reflectively and builds the stepper. The
 * stepper reports back through the StepFlowController callbacks: onToken sets the title, and
 * onResult swaps in the step fragment. The stepper field exists only after that coroutine
 * finishes, so earlier readers must check isInitialized, as the back handler does.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import accessibility.FontScaleLimiter
import analytics.AppStartTracker
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config5.SettingsProvider
import app.logging.LoggerProvider
import di.DependenciesStore
import app.enrollment.ui.CancelEnrollmentDialog
import codec.ClassNameKey
import codec.MethodNameKey
import app.loader.NameDecoder
import guideui.TutorialStepFragment
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.analytics.NamedScreen
import registration.BackPressListener
import registration.ConditionalNavListener
import tutorial.EnrollmentHost
import registration.EnrollmentScreen
import registration.InvokeCaptureMethod
import registration.SkipClickListener
import tutorial.Stepper
import tutorial.StepperClickListener

/**
 * Base activity for the onboarding tutorial: hosts the step fragments and drives the step processing.
 */
abstract class TutorialBaseActivity :
    AppCompatActivity(),
    StepFlowController,
    NamedScreen,
    KoinComponent {

    /**
     * Assigned only inside the onCreate coroutine, and exitTutorial reads it unchecked, so calling
     * that before the steps load throws UninitializedPropertyAccessException.
     */
    lateinit var stepper: Stepper
    private var _binding: OnBoardingTutorialBinding? = null

    /**
     * Throws IllegalArgumentException if read before onCreate has inflated the layout.
     */
    val binding: OnBoardingTutorialBinding
        get() = requireNotNull(_binding)

    /**
     * Resolved on first use through getKoin, so DependenciesStore.koinProp must be set up by then.
     */
    private val port: AppStartTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AppStartTracker>()
    }
    private val tokenHelper: SettingsProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<SettingsProvider>()
    }

    /**
     * The font scale is limited before the base context is attached, so every resource inflated
     * afterwards sees the limited scale.
     */
    final override fun attachBaseContext(newBase: Context) {
        val newBase2 = FontScaleLimiter.limitFontScale(newBase)
        super.attachBaseContext(newBase2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = OnBoardingTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is always enabled and bound to this activity's lifecycle, so a system back
        // press never reaches the default finish behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the steps are still being fetched there is no stepper yet: as on any step
                // past the first, a back press asks whether to cancel the enrollment.
                if (::stepper.isInitialized && stepper.currentStep == 0) {
                    exitTutorial()
                } else {
                    // Throws ClassCastException if the subclass does not implement EnrollmentHost.
                    val host = this@TutorialBaseActivity as EnrollmentHost
                    CancelEnrollmentDialog(host, InvokeCaptureMethod(host)).create().show()
                }
                // This runs after either branch, even when only the cancel dialog was shown.
                onStepChanged()
            }
        })

        binding.backButton.setOnClickListener(BackPressListener(this))
        binding.declineButton.setOnClickListener(ConditionalNavListener(this))
        binding.skipButton.setOnClickListener(SkipClickListener(this))

        // lifecycleScope cancels this work when the activity is destroyed and runs it on the main
        // thread, so touching the binding here is allowed.
        lifecycleScope.launch {
            val steps = fetchSteps()
            val settings = tokenHelper
            // Boolean getter on the settings is called reflectively; class and method names are encoded.
            val classKey = (ClassNameKey.value() xor 0xffff8c25.toInt()).toShort()
            val classSeed = ClassNameKey.value()
            val settingsClass = Class.forName(
                NameDecoder.decodeClassName(
                    "",
                    classKey,
                    ((-12085).inv() and classSeed or (classSeed.inv() and 0x2f34.inv())).toShort()
                )
            )
            // Two separate reads feed the two decoder arguments.
            val methodSeed = MethodNameKey.value()
            val methodMaskSeed = MethodNameKey.value()
            val flagGetter = settingsClass.getMethod(
                NameDecoder.decodeMethodName(
                    "",
                    (43.inv() and methodSeed or (methodSeed.inv() and 0x2b)).toShort(),
                    (31965.inv() and methodMaskSeed or (methodMaskSeed.inv() and 0x7cdd)).toShort()
                )
            )
            // Method.invoke wraps anything the getter throws in InvocationTargetException, and
            // rethrowing the cause surfaces the original exception.
            val flagValue = try {
                flagGetter.isAccessible = true
                flagGetter.invoke(settings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Any result other than a non-null Boolean makes this cast throw.
            val showSignpost = flagValue as Boolean
            stepper = Stepper(steps, this@TutorialBaseActivity, showSignpost)
            // Order matters here: index 2 is the accept button, and only it gets the stepper's
            // click listener.
            stepper.buttons = listOf(binding.declineButton, binding.skipButton, binding.acceptButton)
            stepper.buttons.getOrNull(2)?.setOnClickListener(StepperClickListener(stepper))
            stepper.goToStep(stepper.currentStep + 1)
            // Passing false keeps the first step fragment off the back stack.
            stepper.flowController.onResult(stepper.createStepFragment(), false)
        }
    }

    abstract suspend fun fetchSteps(): List<EnrollmentScreen>

    /**
     * An empty hook for subclasses; this class never calls it.
     */
    open fun initialize() {
    }

    abstract fun onStepChanged()

    /**
     * This does not close the activity; it only validates the step index and logs the current
     * title, tagged with the start tracker.
     */
    fun exitTutorial() {
        val tracker = port
        if (stepper.currentStep < 0) {
            throw IllegalStateException("Start method was not invoked")
        }
        LoggerProvider.logger().forInstance(tracker).debug("OnBoarding Tutorial step: " + stepper.currentTitle)
    }

    final override fun onToken(title: String) {
        binding.titleText.text = title
    }

    /**
     * Intentionally a no-op, and final, so subclasses cannot react here.
     */
    final override fun onFailure(screenEnrollment: EnrollmentScreen) {
    }

    /**
     * The first two animations play when moving forward and the last two when the back stack pops.
     * Each entry is named after the fragment class.
     */
    final override fun onResult(fragment: TutorialStepFragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        if (addToBackStack) {
            transaction.addToBackStack(TutorialStepFragment::class.java.name)
        }
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    final override fun getKoin(): Koin = DependenciesStore.koinProp
}

/*
 * Shows a one-step tutorial before in-person registration by QR code, on top of
 * TutorialBaseActivity's step handling. Dependencies come from Koin. reset opens the QR scanner
 * screen. Each time a step is shown, the first view action listed under this tutorial's key, if
 * any, is performed.
 */
package com.dramevik.mobileid.enrollment.ui.inperson

import app.navigation6.Navigator
import app.viewaction.ViewActionFactory
import app.viewaction.ViewActionsCenter
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonScanActivity
import com.dramevik.mobileid.tutorial.TutorialBaseActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import settings.Settings

class RegisterWithQrCodeTutorialActivity : TutorialBaseActivity() {
    companion object

    private val viewActionsCenter by inject<ViewActionsCenter>()
    private val viewActionFactory by inject<ViewActionFactory>()

    override val name: String = "Register with QR Code Tutorial Screen"
    /**
     * Lazy, so the list is built after settings (declared below) has been assigned; an eager
     * initializer would run first and pass an unset settings.
     */
    override val steps: List<TutorialStep> by lazy {
        listOf(
            InPersonTutorialScreen(this, settings, GoNextAction(this)),
        )
    }
    private val settings: Settings = get()

    /**
     * Always reports finished, whatever step is current.
     */
    override fun isFinished(): Boolean = true

    override fun initSteps() = Unit

    override fun reset() {
        get<Navigator> { parametersOf(this) }.navigateToScreen(InPersonScanActivity::class.java)
    }

    override fun onStepShown() {
        super.onStepShown()
        // Only the first listed action runs; with none, nothing happens.
        viewActionsCenter
            .actionsFor("RegisterWithQrCodeTutorial")
            .firstOrNull()
            ?.let {
                viewActionFactory.create(this, it).perform()
            }
    }

    public fun finish2() {
        finish()
    }

    /** The next step, or the end of the tutorial after the last one. */
    fun openNextStep() {
        if (!TutorialBaseActivity.viewModelOf(this).navigate(1)) finishTutorial()
    }
}

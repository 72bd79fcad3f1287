/*
 * Rebuilds the toolbar from one PinState. The home button takes its error flag, icon and click
 * action from the state and the owner's navigationAction. The options button is shown or hidden by
 * a MenuAction built from keyboardEnabled. create stores the incoming state, invoke runs a fresh
 * instance, and invokeSuspend finishes without suspending, so each call depends only on the state
 * it was given.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixsalor

import android.view.View
import android.widget.ImageButton
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.ICON_MENU
import com.dramevik.mobileid.ui.OptionsButtonCallback
import com.dramevik.mobileid.ui.ToolbarAction
import com.dramevik.mobileid.ui.configureButton
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.setupActionBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine for setupActionBar that sets up action bar with navigation and options menu.
 */
internal class SetupActionBarCoroutine(
    private val view: View,
    private val owner: IxsaLorFragment,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<PinState, Continuation<Unit>, Any?> {

    var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = SetupActionBarCoroutine(view, owner, completion as Continuation<Any?>)
        // The state is kept in a field because invokeSuspend receives nothing but the Result.
        coroutine.state = value
        return coroutine
    }

    override fun invoke(p1: PinState, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SetupActionBarCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val currentState = state as PinState
        val hasError = currentState.hasError
        val pinDigits = currentState.navigationIconRes
        val navType = currentState.navigationType
        // The click action is resolved for each state, so a change of navigationType changes what
        // the home button does.
        val onClick = owner.navigationAction(navType)
        val homeAction = ToolbarAction.HomeAction(hasError, pinDigits, onClick)
        setupActionBar(view, homeAction)

        val kbEnabled = currentState.keyboardEnabled
        val openMenu = OpenEnrollmentMenuAction(owner)
        val menuAction = ToolbarAction.MenuAction(kbEnabled, openMenu)

        val menuBtn = view.findViewById<ImageButton>(R.id.options_action_bar_btn)
        // When visible, the title gets accessibility event 8 and the button is shown, with
        // ICON_MENU and a click that opens the enrollment menu. Otherwise the button is set to
        // GONE and takes no layout space.
        if (menuAction.visible) {
            val titleView = view.findViewById<MaterialTextView>(R.id.options_action_bar_title)
            titleView?.sendAccessibilityEvent(8)
            menuBtn.visibility = View.VISIBLE
            val clickHandler = menuAction.onClick
            val tooltipAcc = OptionsButtonCallback(menuBtn, view)
            configureButton(menuBtn, ICON_MENU, clickHandler, tooltipAcc)
        } else {
            menuBtn.visibility = View.GONE
        }
        return Unit
    }

    /**
     * Opens enrollment menu when options button is clicked.
     */
    internal class OpenEnrollmentMenuAction(
        private val owner: IxsaLorFragment
    ) : Function0<Unit> {
        /**
         * requireContext throws IllegalStateException if the fragment is not attached at click
         * time.
         */
        override fun invoke() {
            EnrollmentMenuActivity.start(owner.requireContext())
        }
    }
}

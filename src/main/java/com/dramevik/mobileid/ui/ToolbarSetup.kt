package com.dramevik.mobileid.ui

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import com.dramevik.mobileid.common.ui.R

/** The options button's menu icon. */
@DrawableRes
val ICON_MENU: Int = R.drawable.ic_menu

/**
 * Accessibility of an option action bar's button: a screen reader reaches it after the bar's title
 * (the [root] bar's options_action_bar_title).
 */
class OptionsButtonCallback(private val button: ImageButton, private val root: View) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (host === button) root.findViewById<View>(R.id.options_action_bar_title)?.let { info.setTraversalAfter(it) }
    }
}

/** Shows [icon] on [button], which calls [onClick] and announces itself through [delegate]. */
fun configureButton(button: ImageButton, @DrawableRes icon: Int, onClick: () -> Unit, delegate: View.AccessibilityDelegate) {
    button.setImageResource(icon)
    button.setOnClickListener { onClick() }
    button.accessibilityDelegate = delegate
}

/**
 * Shows the options button of an option action bar (this view is the bar's root) with the menu
 * icon; a click calls [onSettings].
 */
fun View.setupToolbar(onSettings: () -> Unit) {
    val optionsButton = findViewById<ImageButton>(R.id.options_action_bar_btn)
    optionsButton.setImageResource(R.drawable.ic_menu)
    optionsButton.visibility = View.VISIBLE
    optionsButton.setOnClickListener { onSettings() }
}

/**
 * Puts the option action bar on the activity that [rootView] belongs to: its home-as-up button
 * calls [navigation], its options (menu) button [logo].
 */
fun setupActionBar(rootView: View, navigation: () -> Unit, logo: () -> Unit) {
    // The decor view's context is no activity (a DecorContext from API 24): take the content's, unwrapped.
    var context = rootView.findViewById<View>(android.R.id.content)?.context ?: rootView.context
    while (context !is androidx.appcompat.app.AppCompatActivity && context is android.content.ContextWrapper) context = context.baseContext
    (context as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.let {
        setupActionBar(it, R.layout.layout_option_action_bar)
    }
    rootView.findViewById<ImageButton>(R.id.options_action_bar_home_as_up_btn)?.setOnClickListener { navigation() }
    rootView.setupToolbar(logo)
}

/**
 * Puts the option action bar on the activity that [rootView] belongs to, its home-as-up button
 * shown as [homeAction] says (visibility, icon, click).
 */
fun setupActionBar(rootView: View, homeAction: ToolbarAction) {
    setupActionBar(rootView, homeAction.onClick) {}
    rootView.findViewById<ImageButton>(R.id.options_action_bar_home_as_up_btn)?.apply {
        setImageResource(homeAction.icon)
        visibility = if (homeAction.visible) View.VISIBLE else View.GONE
    }
}

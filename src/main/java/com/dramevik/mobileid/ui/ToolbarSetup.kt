package com.dramevik.mobileid.ui

import android.view.View
import android.widget.ImageButton
import com.dramevik.mobileid.common.ui.R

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
    (rootView.context as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.let {
        setupActionBar(it, R.layout.layout_option_action_bar)
    }
    rootView.findViewById<ImageButton>(R.id.options_action_bar_home_as_up_btn)?.setOnClickListener { navigation() }
    rootView.setupToolbar(logo)
}

package com.dramevik.mobileid.tutorial

import android.widget.Button

/**
 * Steps of this type manage their own buttons through these labels.
 */
interface TutorialButtonsStep : TutorialStep {
    // Leaves the buttons unchanged by default
    override fun setButtons(primaryButton: Button, secondaryButton: Button, thirdButton: Button) {
    }

    val primaryLabel: String
    val secondaryLabel: String
}

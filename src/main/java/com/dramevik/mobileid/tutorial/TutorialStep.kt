/*
 * Describes one tutorial step: the text it shows and how it sets up the three step buttons.
 */
package com.dramevik.mobileid.tutorial

import android.widget.Button

interface TutorialStep {

    val title: String
    val subtitle: String
    val description: String
    val nextLabel: String
    val backLabel: String

    fun setButtons(
        nextButton: Button,
        skipButton: Button,
        actionButton: Button,
    )
}

package com.dramevik.mobileid.tutorial

import android.widget.ImageView

/**
 * Adds a second description, an action label and an image scale type on top of the base step.
 */
interface TutorialStepStyle : TutorialStep {
    companion object
    fun getDescription2(): String
    fun getActionLabel(): String
    fun getImageScaleType(): ImageView.ScaleType
    /** The step's Lottie animation (an asset name); empty for none. */
    fun getAnimation(): String
}

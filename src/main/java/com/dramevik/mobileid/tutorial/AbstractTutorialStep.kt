/*
 * Base tutorial step style that fixes the image scale type to CENTER_INSIDE and shows only the
 * primary button, and only in developer mode.
 */
package com.dramevik.mobileid.tutorial

import android.view.View
import android.widget.Button
import android.widget.ImageView

abstract class AbstractTutorialStep(private val developerMode: Boolean = false) : TutorialStepStyle {
    private val imageScaleType : ImageView.ScaleType

    override fun getImageScaleType(): ImageView.ScaleType {
        return imageScaleType
    }

    override fun setButtons(primaryButton: Button, secondaryButton: Button, thirdButton: Button) {
        thirdButton.visibility = View.GONE
        secondaryButton.visibility = View.GONE
        if (this.developerMode) {
            primaryButton.visibility = View.VISIBLE
            primaryButton.alpha = 1.0f
            return
        }
        // INVISIBLE with zero alpha hides the primary button but keeps its layout space, unlike
        // the secondary and third buttons, which are GONE.
        primaryButton.visibility = View.INVISIBLE
        primaryButton.alpha = 0.0f
    }

    init {
        this.imageScaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}

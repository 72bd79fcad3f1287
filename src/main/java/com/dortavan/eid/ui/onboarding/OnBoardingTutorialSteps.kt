package com.dortavan.eid.ui.onboarding

import android.content.Context
import configuration.ConfigurationProvider

/**
 * Holds the configuration provider and context and declares no members of its own.
 */
class OnBoardingTutorialSteps(
    private val configurationProvider: ConfigurationProvider,
    private val context: Context
)

package app.di2

import androidx.lifecycle.Lifecycle

/** The scanner module's on-boarding block. */
class OnBoardingProviderBlock(
    val fontAwesomeIconProvider: Any,
    val lifecycle: Lifecycle,
)

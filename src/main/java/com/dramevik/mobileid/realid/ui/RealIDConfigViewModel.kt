package com.dramevik.mobileid.realid.ui

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.realid.model.RealIDConfiguration

/**
 * A [ViewModel] which gives access to the [RealIDConfiguration].
 */
internal class RealIDConfigViewModel(
    val configuration: RealIDConfiguration,
) : ViewModel()

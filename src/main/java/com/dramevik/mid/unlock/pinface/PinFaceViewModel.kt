package com.dramevik.mid.unlock.pinface

import androidx.lifecycle.ViewModel
import resources.ResourceProvider
import settings.Settings

/** The PIN/face error screen's model: texts come from the resources, the help values from the settings. */
class PinFaceViewModel(
    val resourceProvider: ResourceProvider,
    val settings: Settings,
) : ViewModel(), PinFaceController

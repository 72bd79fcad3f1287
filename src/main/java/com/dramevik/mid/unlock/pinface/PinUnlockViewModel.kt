package com.dramevik.mid.unlock.pinface

import androidx.lifecycle.ViewModel
import app.pin.error.PinErrorType

/** The PIN unlock screen's model for an error of [errorType] that locks the PIN for [lockoutTime]. */
class PinUnlockViewModel(
    val errorType: PinErrorType,
    val repository: PinUnlockRepository,
    val lockoutTime: Long,
) : ViewModel(), PinUnlockController

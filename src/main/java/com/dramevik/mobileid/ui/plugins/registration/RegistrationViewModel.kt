package com.dramevik.mobileid.ui.plugins.registration

import androidx.lifecycle.ViewModel

/** View model type that a Koin module registers. */
abstract class RegistrationViewModel : ViewModel()

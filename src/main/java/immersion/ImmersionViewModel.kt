package immersion

import androidx.lifecycle.ViewModel

/** View model type that a Koin module registers. */
abstract class ImmersionViewModel : ViewModel()

package notifications

import androidx.lifecycle.ViewModel

/** View model type that a Koin module registers. */
abstract class NotificationsViewModel : ViewModel()

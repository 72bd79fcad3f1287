package inboxlist

import androidx.lifecycle.ViewModel

/** View model type that a Koin module registers. */
abstract class InboxListViewModel : ViewModel()

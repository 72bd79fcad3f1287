package com.dramevik.mobileid.ui.inbox.item.details

import androidx.lifecycle.ViewModel

/** View model type that a Koin module registers. */
abstract class ItemDetailsViewModel : ViewModel()

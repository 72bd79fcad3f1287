package main

import androidx.lifecycle.ViewModel
import configuration.ConfigurationProvider

/** The app's configuration, held for the screens that show what it enables. */
class ConfigurationViewModel(val configurationProvider: ConfigurationProvider) : ViewModel()

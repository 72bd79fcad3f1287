package app.au

import android.content.Context
import app.di2.ConfigurationOptions
import com.dramevik.mobileid.ui.plugins.registration.RegistrationViewModel

class RegistrationPluginFactory2(
    val context: Context,
    val mobileIdInterface: Any,
    val processorRepository: Any,
    val handlerManager: Any,
    val configurationOptions: ConfigurationOptions,
    val linkHandler: Any,
) : RegistrationViewModel()

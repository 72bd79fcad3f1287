package sdk.internal

import android.content.Context
import app.capture3.MobileIDConfiguration

internal class DependenciesFactory(context: Context, config: MobileIDConfiguration, event: SdkConfig) {

    init {
        // KoinBootstrap.start builds the SDK's Koin application from the configuration and its
        // certificate pins, publishes it to DependenciesStore and creates the eager instances.
        KoinBootstrap.start(context, config, event)
    }
}

/*
 * Exposes a logger through a TopicLogger property delegate; the constructor takes the application,
 * MobileIDConfiguration and SdkConfig.
 */
package sdk.internal

import android.app.Application
import app.capture3.MobileIDConfiguration
import app.log.TopicLogger

internal class SdkBootstrap(
    application: Application,
    context: MobileIDConfiguration,
    rules: SdkConfig,
) {

    val logger by TopicLogger()
}

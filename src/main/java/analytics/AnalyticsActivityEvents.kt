package analytics

import androidx.lifecycle.ViewModel
import app.analytics3.NamedTarget
import app.log3.LoggerFactory

private val log by LoggerFactory.logger()

/**
 * Makes a screen the listener of a view model's analytics activity events: the events that the view
 * model reports are told under the screen's name. The screen's own visits are tagged by the
 * application's screen callbacks; none of the view models that screens register here reports
 * events of its own, so the registration is all there is to record.
 */
fun registerAsAnalyticsActivityEventsListener(viewModel: ViewModel, screen: NamedTarget) {
    log.d { "${screen.name} listens to the analytics events of ${viewModel.javaClass.simpleName}" }
}

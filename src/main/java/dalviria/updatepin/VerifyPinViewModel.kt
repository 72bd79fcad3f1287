/*
 * Holds the verify-PIN screen's title, PIN cache and error strategy, and dispatches navigation
 * through the ActionDispatcher delegated to a NavigationEvents it creates.
 */
package dalviria.updatepin

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import settings.Settings
import navigation.ActionDispatcher
import navigation.NavigationEvents
import app.legacy.pin.PinCache
import app.navigation6.ResourcesProvider as ResourceProvider

internal class VerifyPinViewModel(
    settings: Settings,
    resourcesProvider: ResourceProvider,
    val pinCache: PinCache,
    val genericErrorStrategy: AlternatingInvoker
) : ViewModel(), ActionDispatcher by NavigationEvents() {

  /**
   * Computed once at construction from the display name.
   */
  val title = resourcesProvider.getFormattedString(R.string.pp_enter_pin, settings.displayName())
}

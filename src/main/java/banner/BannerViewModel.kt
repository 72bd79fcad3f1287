/*
 * Decides whether the banner shows and handles its actions. At construction it fetches the items
 * once, asks BannerVisibilityController whether to show them, and takes the first item as
 * currentBanner. Each navigation change checks visibility again against the destination's
 * BadgeSource. Actions either dismiss the banner, post a navigation command through the delegated
 * ActionDispatcher, or do nothing.
 */
package banner

import navigation.ActionDispatcher
import navigation.NavigationEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow
import ui.bottomnav.BadgeSource

class BannerViewModel(
    bannerService: BannerService,
    private val bannerVisibilityController: BannerVisibilityController,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val isVisible = MutableLiveData<Boolean>().apply { setValue(false) }

    private val _uiState = MutableStateFlow(BannerState.DEFAULT)

    /**
     * Exposes the mutable flow itself, so observers can also write to it.
     */
    val uiState = _uiState

    // The banner items are fetched once when the view model is created.
    private val bannerItems = bannerService.getItems()

    /**
     * Must stay below bannerItems, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        isVisible.setValue(bannerVisibilityController.shouldShowBanner(bannerItems))
        uiState.value = BannerState.DEFAULT
    }

    /**
     * With an empty list this falls back to a blank BannerItem, which avoids first() throwing.
     */
    val currentBanner: BannerItem = if (bannerItems.isEmpty()) BannerItem() else bannerItems.first()

    fun onDestinationChanged(destination: NavDestination) {
        // If shouldShow is false, the && short-circuits and the destination lookup is skipped;
        // unmatched ids use BadgeSource.DEFAULT.
        bannerVisibilityController.shouldShowBanner(bannerItems).let { shouldShow ->
            shouldShow && when (destination.id) {
                BadgeSource.DOCUMENTS.id -> BadgeSource.DOCUMENTS
                BadgeSource.SCAN.id -> BadgeSource.SCAN
                BadgeSource.INBOX.id -> BadgeSource.INBOX
                BadgeSource.MORE.id -> BadgeSource.MORE
                else -> BadgeSource.DEFAULT
            }.supportBanner
        }.let {
            isVisible.setValue(it)
            // State is reset only when the banner is shown, so a hidden banner keeps DISMISSED.
            if (it) {
                _uiState.value = BannerState.DEFAULT
            }
        }
    }

    fun onAction(action: BannerAction) = when (action) {
        is BannerAction.DismissAction -> {
            isVisible.setValue(false)
            _uiState.value = BannerState.DISMISSED
        }
        is BannerAction.CommandAction -> postEvent(action.command)
        is BannerAction.ClickAction -> Unit
        BannerAction.NoOpAction -> Unit
    }
}

package app.tabs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ui.bottomnav.BadgeSource

/**
 * ViewModel for the bottom-navigation tab badge; starts with the inbox tab at zero.
 */
class TabViewModel : ViewModel() {

    /**
     * The inbox tab starts with a zero count, so observers get a value before any update arrives.
     */
    private val _tabs: MutableLiveData<TabCount> = MutableLiveData<TabCount>().apply {
        value = TabCount(BadgeSource.INBOX, 0)
    }

    val tabs: MutableLiveData<TabCount> = _tabs
}

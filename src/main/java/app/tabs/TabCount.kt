package app.tabs

import ui.bottomnav.BadgeSource

/** Badge count for one tab. */
class TabCount(val tab: BadgeSource, val count: Int)

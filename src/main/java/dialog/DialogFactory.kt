package dialog

/** What the force-upgrade screen injects as its `settings` and hands to the store launcher: the app settings. */
typealias DialogFactory = settings.Settings

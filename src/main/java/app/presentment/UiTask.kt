package app.presentment

/** The UI-thread task under the name that the listeners use. */
typealias UiTask = OnUiThread

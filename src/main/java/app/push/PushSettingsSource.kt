package app.push

/** The same push message source as app.midsdk.PushSettingsSource. */
typealias PushSettingsSource = app.midsdk.PushSettingsSource

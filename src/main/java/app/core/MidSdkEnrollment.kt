package app.core

/** The same enrollment entry as app.midsdk.MidSdkEnrollment. */
typealias MidSdkEnrollment = app.midsdk.MidSdkEnrollment

/** The same SDK enrollment source as app.midsdk.CredentialRepository2. */
typealias CredentialRepository2 = app.midsdk.CredentialRepository2

/** The same push message source as app.midsdk.PushSettingsSource. */
typealias PushSettingsSource = app.midsdk.PushSettingsSource

package app.di2

/** Checks for a newer version of the app. */
interface AppUpdateChecker

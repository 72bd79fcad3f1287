package app.firebase

/** The entry point of the Firebase SDKs. */
object Firebase

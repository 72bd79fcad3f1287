package app.version

/** The app's version "major.minor.build[.revision]", as the endpoint settings name it. */
typealias Version = AppVersion

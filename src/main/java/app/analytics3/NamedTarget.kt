package app.analytics3

/** The screens tagged under their name: the same thing as [app.analytics.NamedScreen]. */
typealias NamedTarget = app.analytics.NamedScreen

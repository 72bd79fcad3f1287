package app.plugins

/** The plugin list is the features that the configuration switches on: one thing with AppFeatures. */
typealias PluginListProvider = features.AppFeatures

package app.plugins

typealias AppFeatures = features.AppFeatures

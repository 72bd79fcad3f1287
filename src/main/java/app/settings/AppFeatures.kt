package app.settings

typealias AppFeatures = features.AppFeatures

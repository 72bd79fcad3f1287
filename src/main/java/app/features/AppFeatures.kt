package app.features

typealias AppFeatures = features.AppFeatures

package app.features

typealias AppFeatureFlags = features.AppFeatureFlags

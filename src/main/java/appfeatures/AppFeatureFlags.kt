package appfeatures

typealias AppFeatureFlags = features.AppFeatureFlags

package appfeatures

typealias AppFeatures = features.AppFeatures

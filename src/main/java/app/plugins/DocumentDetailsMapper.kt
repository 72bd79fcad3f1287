package app.plugins

typealias DocumentDetailsMapper = features.DocumentDetailsMapper

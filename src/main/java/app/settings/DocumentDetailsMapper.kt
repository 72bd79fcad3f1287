package app.settings

typealias DocumentDetailsMapper = features.DocumentDetailsMapper

package app.documents

typealias DocumentDetailsMapper = features.DocumentDetailsMapper

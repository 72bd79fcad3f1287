package settings

typealias DocumentDetailsMapper = features.DocumentDetailsMapper

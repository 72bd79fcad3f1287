package configuration

typealias DocumentDetailsMapper = features.DocumentDetailsMapper

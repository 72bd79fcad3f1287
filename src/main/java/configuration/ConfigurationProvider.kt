package configuration

typealias ConfigurationProvider = config.ConfigurationProvider

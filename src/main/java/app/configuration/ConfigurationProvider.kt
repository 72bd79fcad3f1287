package app.configuration

typealias ConfigurationProvider = config.ConfigurationProvider

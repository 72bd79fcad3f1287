package app.config

typealias ConfigurationProvider = config.ConfigurationProvider

package config

typealias ConfigurationService = app.configuration.service.ConfigurationService

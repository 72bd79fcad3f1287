package app.di2

/** The configuration options that the plugins module hands its registration view model. */
interface ConfigurationOptions

package sdk.internal

/** What ConfigurationFactory's second variant gives; nothing reads a member of it. */
internal class DefaultConfiguration

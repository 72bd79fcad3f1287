package settings

/** The same configuration as [Settings], under the name most callers import. */
typealias Settings2 = Settings

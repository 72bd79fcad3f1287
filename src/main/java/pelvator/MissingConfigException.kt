package pelvator

/** Thrown when the remote configuration failed to load and none is cached (RemotePelvaTorProviderFactory). */
class MissingConfigException : IllegalStateException("the remote configuration failed to load and none is cached")

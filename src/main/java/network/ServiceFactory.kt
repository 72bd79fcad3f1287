package network

/** Builds the server APIs of one base URL: the registration's service registry takes its APIs from one. */
interface ServiceFactory {
    /** The base URL the APIs call (the registry prefixes transaction paths with it). */
    fun getAppId(): String

    fun <T : Any> create(clazz: Class<T>): T

    /** The same as [create], under the name ApiProvider's callers use. */
    fun <T : Any> resolve(clazz: Class<T>): T = create(clazz)
}

package systemevents

/**
 * Supplies the tenant and device identity that events are built from.
 */
interface EnvironmentProvider {
    // No caller goes through the dispatch entry, and its one implementer has none.
    fun dispatch(opcode:Int, vararg args:Any?):Any? = null
    fun getEnvironment(): EnvironmentData
}

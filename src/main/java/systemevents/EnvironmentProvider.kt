package systemevents

/**
 * Supplies the tenant and device identity that events are built from.
 */
interface EnvironmentProvider {
    fun dispatch(opcode:Int, vararg args:Any?):Any?
    fun getEnvironment(): EnvironmentData
}

/*
 * Carries the tenant and device identifiers that each system event is built with.
 */
package systemevents

class EnvironmentData  (
    val tenantId: String,
    val deviceId: String
)

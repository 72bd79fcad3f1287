/*
 * Holds the four dependencies used to restart enrollment as read-only properties.
 */
package registration

class RestartEnrollment(
    val scenarioDependencies: ScanSessionFactory,
    val navigator: ServiceBundle,
    val analytics: BusinessProcessTracker,
    val settings: BiometricsConfigStore
)

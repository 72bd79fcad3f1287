package activation

/**
 * Screen marker that names a route.
 */
interface RouteDestination : ScreenMarker {
    /**
     * route name
     */
    val route: String
}

package app.navigation4

/**
 * Where the welcome screen goes once the wallet's state is known.
 */
enum class NavigationTarget {
    ON_BOARDING,
    ERROR,
    CREATE_PIN,
}

/** The welcome screen's targets under the names that its navigator uses. */
object WelcomeDestination {
    val ON_BOARDING = NavigationTarget.ON_BOARDING
    val ERROR = NavigationTarget.ERROR
    val CREATE_PIN = NavigationTarget.CREATE_PIN
}

/** Opens a target screen; the welcome screen implements it. */
interface AppNavigator {
    suspend fun navigate(actionToStart: NavigationTarget)
}

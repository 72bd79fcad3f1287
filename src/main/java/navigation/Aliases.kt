package navigation

// The store of navigation commands under the other names its delegating view models use.
typealias DefaultActionDispatcher = NavigationEvents
typealias ActionDispatcherImpl = NavigationEvents
typealias ActionDispatcherVm = NavigationEvents
typealias AuthenticationNavigationEvents = NavigationEvents
typealias NavigationEventsDelegate = NavigationEvents

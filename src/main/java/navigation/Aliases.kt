package navigation

// The store of navigation commands under the other names its delegating view models use.
typealias DefaultActionDispatcher = NavigationEventStore
typealias ActionDispatcherImpl = NavigationEventStore
typealias ActionDispatcherVm = NavigationEventStore
typealias AuthenticationNavigationEvents = NavigationEventStore
typealias NavigationEventsDelegate = NavigationEventStore
typealias Dispatcher = NavigationEventStore
typealias NavigationDelegate = NavigationEventStore

// The commands under the name the driving-privileges dialog uses (Destination.Settings).
typealias Destination = NavigationCommand

// The dispatcher itself, under the names of the view models that implement it.
typealias NavigationDispatcher = ActionDispatcher
typealias NavigationComponent3 = NavigationEvents

package navigation

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent

/**
 * What a view model (or controller) exposes so that its screen carries out its navigation: commands are
 * posted once each and read through [getNavigationEvents]. The callers name the same four members in
 * several ways; each other name leads to the one of its group that an implementation overrides.
 */
interface ActionDispatcher {
    fun navigate(directions: NavDirections): Unit = postEvent(NavigationCommand.NavigateEvent(directions))
    fun navigateTo(directions: NavDirections): Unit = navigate(directions)
    fun navigateWithDirections(directions: NavDirections): Unit = navigate(directions)

    fun navigateToRoute(route: String): Unit = postEvent(NavigationCommand.Route(route))
    fun setRoute(route: String): Unit = navigateToRoute(route)
    fun navigateTo(route: String): Unit = navigateToRoute(route)
    fun showMessage(message: String): Unit = navigateToRoute(message)
    fun showError(tag: String): Unit = navigateToRoute(tag)
    /** Opens a web page (the screen shows the URL). */
    fun openUrl(url: String): Unit = postEvent(NavigationCommand.ShowUrl(url))
    fun navigateToDestination(destination: String): Unit = navigateToRoute(destination)
    /** The flow a screen picked (its name), carried out as a route. */
    fun onFlowSelected(type: String): Unit = navigateToRoute(type)
    /** Opens the document of the given id (a route the screen carries out). */
    fun openDocument(documentId: String): Unit = navigateToRoute(documentId)

    fun getNavigationEvents(): LiveData<ConsumableEvent<NavigationCommand>> = events
    fun getRenewalStatus(): LiveData<ConsumableEvent<NavigationCommand>> = getNavigationEvents()
    val events: LiveData<ConsumableEvent<NavigationCommand>> get() = getResults()
    fun getResults(): LiveData<ConsumableEvent<NavigationCommand>> = getResult()
    fun getResult(): LiveData<ConsumableEvent<NavigationCommand>> = observeEvents()
    fun observeEvents(): LiveData<ConsumableEvent<NavigationCommand>> = getResultLiveData()
    fun getResultLiveData(): LiveData<ConsumableEvent<NavigationCommand>> = pages
    val pages: LiveData<ConsumableEvent<NavigationCommand>> get() = getNavigationEvents()
    /** The commands under the name a menu's screen observes them by. */
    fun getMenuOptions(): LiveData<ConsumableEvent<NavigationCommand>> = getNavigationEvents()

    fun postEvent(command: NavigationCommand): Unit = handleEvent(command)
    fun handleEvent(event: NavigationCommand): Unit = handleAction(event)
    fun handleAction(action: NavigationCommand): Unit = emitEvent(action)
    fun emitEvent(command: NavigationCommand): Unit = sendEvent(command)
    fun sendEvent(command: NavigationCommand): Unit = postResult(command)
    fun postResult(command: NavigationCommand): Unit = dispatchNavigation(command)
    fun dispatchNavigation(navigationCommand: NavigationCommand): Unit = navigate(navigationCommand)
    fun navigate(command: NavigationCommand): Unit = emit(command)
    fun emit(command: NavigationCommand): Unit = onAction(command)
    fun onAction(action: NavigationCommand): Unit = navigateToEvent(action)
    fun navigateToEvent(event: NavigationCommand): Unit = updateState(event)
    fun updateState(state: NavigationCommand): Unit = perform(state)
    fun perform(command: NavigationCommand): Unit = addEvent(command)
    fun addEvent(f: NavigationCommand): Unit = setFormData(f)
    fun setFormData(navigationCommand: NavigationCommand): Unit = submit(navigationCommand)
    fun submit(navigationCommand: NavigationCommand): Unit = navigateToDestination(navigationCommand)
    fun navigateToDestination(destination: NavigationCommand): Unit = postEvent(destination)
    fun openCommand(command: NavigationCommand): Unit = postEvent(command)
    fun postCommand(command: NavigationCommand): Unit = postEvent(command)
    fun onNavigation(command: NavigationCommand): Unit = postEvent(command)
    /** A menu option picked: its command is carried out. */
    fun selectMenuOption(command: NavigationCommand): Unit = postEvent(command)
}

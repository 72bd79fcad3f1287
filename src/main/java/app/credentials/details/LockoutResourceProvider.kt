/*
 * Returns a new screen navigation command built from one fixed integer on every call.
 */
package app.credentials.details

import navigation.NavigationCommand

class LockoutResourceProvider {

    fun currentAction(): NavigationCommand {
        return NavigationCommand.Screen(2131296683)
    }
}

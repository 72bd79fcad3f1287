package app.credentials.details

import navigation.NavigationCommand

class LockoutResourceProvider {

    fun getLayoutHolder(): NavigationCommand {
        return NavigationCommand.Screen(2131296683)
    }
}

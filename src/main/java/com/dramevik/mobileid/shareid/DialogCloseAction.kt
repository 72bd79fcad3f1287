package com.dramevik.mobileid.shareid

import navigation.EventBinder
import navigation.NavigationCommand

class DialogCloseAction(val dialog: JaldaLorDialog) : () -> Unit {
    override operator fun invoke() {
        EventBinder.dispatch(
            dialog,
            NavigationCommand.ShowErrorEvent
        )
    }
}

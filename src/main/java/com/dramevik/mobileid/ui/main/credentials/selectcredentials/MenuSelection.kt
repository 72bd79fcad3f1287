package com.dramevik.mobileid.ui.main.credentials.selectcredentials

/** What a menu item of the credentials list asks for: the enroll action, or anything else. */
sealed interface MenuSelection {
    object IdleState : MenuSelection
    object ReadyState : MenuSelection
}

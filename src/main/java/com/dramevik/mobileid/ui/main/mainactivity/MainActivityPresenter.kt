package com.dramevik.mobileid.ui.main.mainactivity

/**
 * The main screen's app-status presenter (MainActivityModule builds it from four values), the one
 * that CredentialsLockedPresenterFactory builds by name.
 */
typealias MainActivityPresenter = app.navigation4.AppStatusNavigator

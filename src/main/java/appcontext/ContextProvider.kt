package appcontext

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The Android context that the app's start handed to Koin, for the definitions that need one. */
object ContextProvider {
    fun context(scope: Scope): Context = scope.androidContext()

    fun applicationContext(scope: Scope): Context = scope.androidContext().applicationContext
}

package preferences

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object SharedPreferencesProvider {
    /** The app's private shared preferences file of this name, from the scope's Android context. */
    fun provideSharedPreferences(scope: Scope, name: String): SharedPreferences =
        scope.androidContext().getSharedPreferences(name, Context.MODE_PRIVATE)
}

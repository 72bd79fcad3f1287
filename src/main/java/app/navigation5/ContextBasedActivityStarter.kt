package app.navigation5

import android.content.Context

/**
 * Starts screens from the context it is given (the application's, through Koin).
 */
class ContextBasedActivityStarter(val context: Context)

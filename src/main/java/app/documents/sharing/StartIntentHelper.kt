/*
 * Starts intents through the held Context, giving callers one object to launch activities with.
 */
package app.documents.sharing

import android.content.Context
import android.content.Intent

internal class StartIntentHelper(val context: Context) {
  fun startActivity(intent: Intent) {
    context.startActivity(intent)
  }
}

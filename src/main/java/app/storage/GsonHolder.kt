/*
 * Lazily builds one shared pretty-printing Gson on first use, with a custom serializer registered
 * for FlattenedEvent.
 */
package app.storage

import app.event.FlattenedEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramevik.logging.json.LogEventSerializer

object GsonHolder {

    private val prettyGson by lazy {
        val builder = GsonBuilder()
            .setPrettyPrinting()
            .setDateFormat("")
        builder.registerTypeAdapter(FlattenedEvent::class.java, LogEventSerializer()).create()
    }

    fun getGson(): Gson = prettyGson
}

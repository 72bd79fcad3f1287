package app.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Gets the default [FirebaseApp] instance in your Firebase project.
 */
val Firebase.app: FirebaseApp
  get() = FirebaseApp.getInstance()

/**
 * Returns a persistent [FirebaseApp] instance, built from the given [Context], [FirebaseOptions], and [name].
 */
fun Firebase.initialize(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
  FirebaseApp.initializeApp(context, options, name)

/**
 * Returns a persistent [FirebaseApp] instance, built from the given [Context] and [FirebaseOptions].
 */
fun Firebase.initialize(context: Context, options: FirebaseOptions): FirebaseApp =
  FirebaseApp.initializeApp(context, options)

/**
 * Returns a persistent [FirebaseApp] instance, built from resources in the given [Context].
 */
fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)

/**
 * Returns the [FirebaseApp] instance with the given [name].
 */
fun Firebase.getApp(name: String): FirebaseApp = FirebaseApp.getInstance(name)

/**
 * Returns the options of the default [FirebaseApp] instance.
 */
inline val Firebase.options: FirebaseOptions
  get() = app.options

/**
 * Library name of the Firebase core KTX module.
 */
internal const val LIBRARY_NAME: String = "fire-core-ktx"

package app.di2

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class SessionEventRepository(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
) : SessionEventProvider

package app.au

import kotlin.coroutines.CoroutineContext

class CheckBoxProviderBlock(val supportCoroutineContext: CoroutineContext?) : app.di2.CheckBoxProviderBlock

package com.dramevik.mobileid.ui.main.mainactivity

import kotlin.jvm.internal.Lambda

/** The base of the numbered Koin definitions here: a code that no subclass handles has no case. */
abstract class DispatchLambda<R>(arity: Int) : Lambda<R>(arity) {
    open fun made(code: Int, vararg p1: Any?): Any? = throw IllegalArgumentException("no case $code")
}

package com.dramevik.mscprovider

interface ResultSource {
    suspend fun fetchResult(): AbstractBase?

    fun invoke2(op: Int, vararg args: Any?): Any?
}

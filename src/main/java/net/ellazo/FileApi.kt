package net.ellazo

import retrofit2.Response
import zq.g_2
import zq.y_2

/**
 * The Void body means callers can use only the status and headers.
 */
interface FileApi {
    @g_2
    suspend fun delete(@y_2 path: String): Response<Void>

}

package net.ellazo

import retrofit2.Response
import retrofit2.http.DELETE as g_2
import retrofit2.http.Url as y_2

/**
 * The Void body means callers can use only the status and headers.
 */
interface FileApi {
    @g_2
    suspend fun delete(@y_2 path: String): Response<Void>

}

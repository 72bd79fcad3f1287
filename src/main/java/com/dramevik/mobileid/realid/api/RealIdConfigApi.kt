package com.dramevik.mobileid.realid.api

import com.dramevik.mobileid.realid.model.Config
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The Real ID configuration of a jurisdiction (the path of realid.api.RealIdApi.getConfig). */
interface RealIdConfigApi {
    @GET("/realId/api/v1/config/{jurisdiction}")
    suspend fun getConfig(@Path("jurisdiction") jurisdictionId: String): Response<Config>
}

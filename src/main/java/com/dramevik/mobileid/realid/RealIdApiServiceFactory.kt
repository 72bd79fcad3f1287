/*
 * Builds RealIdService from two container lookups: an API object that the ApiProvider creates for
 * RealIdApi, and the ApplicationData type that RealIdPreferencesFactory also produces.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.RealIdService
import api.ApiClient as ApiProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates a new instance of RealId API service. */
object RealIdApiServiceFactory : (Scope, ParametersHolder) -> RealIdService {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIdService = p1.createRealIdService()
}

/**
 * File-private, so it does not clash with the same-named function in RealIdServiceFactory.kt.
 */
private fun Scope.createRealIdService(): RealIdService {
    val api = get<ApiProvider>().create(RealIdApi::class.java)
    val preferences = get<ApplicationData>()
    return RealIdService(api, preferences)
}

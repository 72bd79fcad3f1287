/*
 * Adds an apikey header to each request that passes through an OkHttp chain, then continues the
 * chain with the rebuilt request. The key is read from the shared SessionInfo on every call.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;
import app.session.SessionInfo;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
  public final SessionInfo sessionInfo;

  public ApiKeyInterceptor(SessionInfo sessionInfo) {
    this.sessionInfo = sessionInfo;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public final Response intercept(@org.jetbrains.annotations.NotNull Interceptor.Chain chain) throws java.io.IOException {
    final Request originalRequest = chain.request();
    final Request.Builder requestBuilder = new Request.Builder(originalRequest);
    // addHeader appends rather than replaces, so an apikey header already on the request stays
    // alongside the new one.
    requestBuilder.addHeader("apikey", sessionInfo.getApiKey());

    return chain.proceed(requestBuilder.build());
  }

  // Selector-based entry point.
  public Object uJ(int selector, Object... args) throws java.io.IOException {
    // Only a remainder of 2020 reaches intercept, with args[0] cast to a chain. Any other
    // remainder returns null.
    switch (selector % (0xebdd660 ^ RandomSource3.seed())) {
      case 2020:
        return intercept((Interceptor.Chain) args[0]);
      default:
        return null;
    }
  }
}

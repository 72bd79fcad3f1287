package com.dramevik.mscprovider;

import app.loader.RandomSource3;
import app.session.SessionInfo;

public final class ApiKeyInterceptor implements ul.w_2 {
  public final SessionInfo sessionInfo;

  public ApiKeyInterceptor(SessionInfo sessionInfo) {
    this.sessionInfo = sessionInfo;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public final ul.F_2 a(@org.jetbrains.annotations.NotNull ul.w_2.a_2 chain) {
    final ul.D_2 originalRequest = chain.D();
    final ul.D_2.a_2 requestBuilder = new ul.D_2.a_2(originalRequest);
    requestBuilder.c.b("apikey", sessionInfo.getApiKey());

    return chain.h(requestBuilder.b());
  }

  // Selector-based entry point declared by the interceptor interface.
  @Override
  public Object uJ(int selector, Object... args) {
    switch (selector % (0xebdd660 ^ RandomSource3.seed())) {
      case 2020:
        return a((ul.w_2.a_2) args[0]);
      default:
        return null;
    }
  }
}

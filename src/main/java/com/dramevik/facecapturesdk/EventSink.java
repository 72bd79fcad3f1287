package com.dramevik.facecapturesdk;

public interface EventSink {

    void subscribe(@org.jetbrains.annotations.NotNull jk.a_2<Oj.M0_2> onSuccess, @org.jetbrains.annotations.NotNull jk.l_2<? super Throwable, Oj.M0_2> onError);

    void track(@org.jetbrains.annotations.NotNull String eventName, @org.jetbrains.annotations.NotNull Object eventParams);
}
